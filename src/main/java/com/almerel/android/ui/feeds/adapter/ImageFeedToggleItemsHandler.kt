/*
 * Passes a show-all toggle to the listener. The holder's binding adapter position is read at call
 * time, not when this object is built.
 */
package com.almerel.android.ui.feeds.adapter

internal class ImageFeedToggleItemsHandler(
    private val adapter: FeedsAdapter,
    private val holder: FeedsAdapter.ImageFeedViewHolder
) : Function1<Boolean, Unit> {

    override fun invoke(showAll: Boolean) {
        adapter.interactionListener.onToggleItems(showAll, holder.bindingAdapterPosition)
    }
}
