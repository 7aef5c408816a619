/*
 * Asks the view to update the item at position with the "FollowPayload" payload.
 */
package com.almerel.android.ui.sharedfeed.presenter

internal suspend fun SharedFeedsPresenter.updateFollowedItem(position: Int){
    presenterView?.updateItemAt(position, "FollowPayload")
}
