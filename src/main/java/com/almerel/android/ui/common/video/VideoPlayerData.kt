/*
 * Links a player to its position, id and settings, defaulting to unmuted without autoplay.
 */
package com.almerel.android.ui.common.video

import com.almerel.android.videoplayer.player.VideoPlayer

data class VideoPlayerData(
    val videoPlayer: VideoPlayer,
    val position: Int,
    val id: String,
    val settings: VideoSettings = VideoSettings(false, false)
)
