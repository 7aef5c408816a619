/*
 * Bundles a video's id and URL with an optional listener and its associated control view.
 */
package com.almerel.android.videoplayer.domain

import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.videoplayer.listener.VideoPlayerListener

data class PlayerViewTrackInfo(
    val videoId: String,
    val videoUrl: String,
    val listener: VideoPlayerListener?,
    val controlView: PlayerControlView,
)
