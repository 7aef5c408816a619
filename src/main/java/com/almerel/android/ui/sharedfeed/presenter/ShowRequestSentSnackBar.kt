/*
 * Builds the request-sent message by putting the post creator's name into a string resource, then
 * shows it in a snackbar.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.R
import com.almerel.android.ui.home.model.MixedFeedData

fun SharedFeedsPresenter.showRequestSentSnackBar(feedData: MixedFeedData) {
    val creatorName = feedData.creator.name
    val msg = resourcesProvider.getString(R.string.request_sent_msg, creatorName)
    presenterView?.showSnackBar(msg)
}
