/*
 * Shows an image post's controls, laid out according to whether the post has price info. It then
 * tells the listener, with false, at the holder's current layout position.
 */
package com.almerel.android.ui.feeds.adapter

import com.almerel.android.ui.home.model.MixedFeedData

internal class ImageFeedShowControls(
    private val holder: FeedsAdapter.ImageFeedViewHolder,
    private val feedData: MixedFeedData,
    private val adapter: FeedsAdapter
) : Function0<Unit> {

    override fun invoke() {
        holder.showControls(holder.hasPriceInfo(feedData))
        adapter.interactionListener.updateControls(feedData, holder.layoutPosition, false)
    }
}
