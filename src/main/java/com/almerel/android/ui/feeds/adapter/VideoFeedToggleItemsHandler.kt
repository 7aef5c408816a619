/*
 * Reports an items-nudge toggle to the adapter's listener along with the holder's current
 * binding-adapter position.
 */
package com.almerel.android.ui.feeds.adapter

class VideoFeedToggleItemsHandler(private val adapter: FeedsAdapter, private val holder: FeedsAdapter.VideoFeedViewHolder): (Boolean) -> Unit {
    override fun invoke(isShowItemsNudge: Boolean) {
        adapter.interactionListener.onToggleItems(isShowItemsNudge, holder.bindingAdapterPosition)
    }
}
