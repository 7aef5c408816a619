/*
 * Hides an image post's controls and then runs the doOnFinish callback. If the holder already
 * reports the controls as hidden, only the callback runs and the listener is not notified.
 */
package com.almerel.android.ui.feeds.adapter

import com.almerel.android.ui.home.model.MixedFeedData

internal class ImageFeedBindControlsClick(
    private val holder: FeedsAdapter.ImageFeedViewHolder,
    private val feedData: MixedFeedData,
    private val adapter: FeedsAdapter
) : Function1<Function0<Unit>, Unit> {

    override fun invoke(doOnFinish: Function0<Unit>) {
        if (holder.isControlsHidden(feedData)) doOnFinish.invoke()
        else {
            holder.hideControls(holder.hasPriceInfo(feedData), doOnFinish)
            // The true flag goes with hiding; ImageFeedShowControls passes false. The position is
            // read from the holder at click time.
            adapter.interactionListener.updateControls(feedData, holder.layoutPosition, true)
        }
    }
}
