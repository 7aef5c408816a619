/*
 * Passes the nullable position list to handleVideoPositions unchanged, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class VideoPositionsHandler(private val fragment: MixedFeedFragment) : Function1<List<Int>?, Unit> {
    override fun invoke(list: List<Int>?) {
        fragment.handleVideoPositions(list)
    }
}
