/*
 * Passes an edit-post tap on a video post to the adapter's interaction listener, using the
 * position given at construction.
 */
package com.almerel.android.ui.feeds.adapter

internal class VideoFeedEditPostAction(
    private val adapter: FeedsAdapter,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        adapter.interactionListener.onClickEditPost(position)
    }
}
