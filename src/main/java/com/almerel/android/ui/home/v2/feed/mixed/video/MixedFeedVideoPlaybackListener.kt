/*
 * Declares a callback that asks a holder to bind a given video.
 */
package com.almerel.android.ui.home.v2.feed.mixed.video

import com.almerel.android.ui.common.video.VideoData

interface MixedFeedVideoPlaybackListener {
    fun ensureBindVideo(
        videoData: VideoData,
    )
}
