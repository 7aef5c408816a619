/*
 * Asks the view to update the item at position with the "DeletePayload" payload.
 */
package com.almerel.android.ui.sharedfeed.presenter

internal suspend fun SharedFeedsPresenter.updateDeletedItem(position: Int){
    presenterView?.updateItemAt(position, "DeletePayload")
}
