/*
 * Callback that hands each list of video data, unchanged, to the fragment's handleVisibleVideos.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.video.VideoData

class VisibleVideosHandler(private val fragment: MixedFeedFragment) : Function1<List<VideoData>, Unit> {
    override fun invoke(videos: List<VideoData>) {
        fragment.handleVisibleVideos(videos)
    }
}
