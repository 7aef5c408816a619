package com.almerel.android.ui.common.video

import com.almerel.android.videoplayer.player.VideoPlayer

interface VideoPlaybackHandler {
    fun stopPlayback()
    fun resetPlayback()
    fun isAudioMuted(): Boolean
    fun onVideoVolumeChanged(isMuted: Boolean)

    fun onVisibleItemsChange(visibleItems: List<VideoData>)
    fun addVideoPlayerData(videoPlayerData: VideoPlayerData)
    fun removeVideoPlayerData(videoPlayerData: VideoPlayerData)
    /**
     * A player can be dropped by its data entry or by instance.
     */
    fun removeVideoPlayer(videoPlayer: VideoPlayer)
}
