/*
 * One video at a list position; only nextVideoId can change later.
 */
package com.almerel.android.ui.common.video

data class VideoData(
    val videoId: String,
    val position: Int,
    val videoUrl: String,
    var nextVideoId: String? = null,
    val settings: VideoSettings = VideoSettings(false, false)
)
