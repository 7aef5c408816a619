/*
 * Enumerates three player controls: play, pause and the seek bar.
 */
package com.almerel.android.videoplayer.domain

enum class UiElement {
    PLAY,
    PAUSE,
    SEEKBAR,
}
