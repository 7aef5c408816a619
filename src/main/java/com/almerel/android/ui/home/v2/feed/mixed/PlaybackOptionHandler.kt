package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.VideoPlaybackOption

/**
 * Passes each playback option, except null, straight to the fragment.
 */
class PlaybackOptionHandler(private val fragment: MixedFeedFragment) : Function1<VideoPlaybackOption?, Unit> {
    override fun invoke(option: VideoPlaybackOption?) {
        fragment.handlePlaybackOption(option ?: return)
    }
}
