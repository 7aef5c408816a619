/*
 * Per-video flags for forced mute and automatic continuation to the next video.
 */
package com.almerel.android.ui.common.video

data class VideoSettings(
    val mute: Boolean,
    val autoPlay: Boolean
)
