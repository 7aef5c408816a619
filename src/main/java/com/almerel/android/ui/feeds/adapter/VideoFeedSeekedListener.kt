/*
 * Reports use of a video's seek bar to the adapter's listener, using the post position given at
 * construction.
 */
package com.almerel.android.ui.feeds.adapter

import com.almerel.android.videoplayer.util.TimeBarSeekedListener

internal class VideoFeedSeekedListener(
    private val adapter: FeedsAdapter,
    private val position: Int
) : TimeBarSeekedListener() {

    override fun onSeekBarUsed() {
        adapter.interactionListener.onSeekBarUsed(position)
    }
}
