/*
 * Shows a successful follow by redrawing the followed row, telling the view the creator's name,
 * then redrawing the rows directly above and below it.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.ui.home.model.MixedFeedData

fun SharedFeedsPresenter.onFollowSucceeded(position: Int, feedData: MixedFeedData) {
    presenterView?.updateItemAt(position, payload = "FollowPayload")
    presenterView?.onFollowed(feedData.creator.name)
    // Refresh the neighbouring items as well
    presenterView?.updateItemAt(position + 1, payload = "FollowPayload")
    presenterView?.updateItemAt(position - 1, payload = "FollowPayload")
}
