/*
 * Process-wide mute flag for video audio; starts muted and changes only through updateAudioMute.
 */
package com.almerel.android.ui.common.video

object GlobalVideoSettings {
    var audioMuted: Boolean = true
        private set

    fun updateAudioMute(isMuted: Boolean) {
        audioMuted = isMuted
    }
}
