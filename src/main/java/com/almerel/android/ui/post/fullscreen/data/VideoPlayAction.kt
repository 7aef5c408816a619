/*
 * Three fixed video commands: play, pause and resume playback.
 */
package com.almerel.android.ui.post.fullscreen.data

sealed class VideoPlayAction {
    object Play : VideoPlayAction()
    object Pause : VideoPlayAction()
    object Resume : VideoPlayAction()
}
