/*
 * Turns a feed-loading exception into view feedback and an optional placeholder row appended to
 * the current feed list. Network-level failures show a no-internet message with no row. HTTP
 * errors always append a row, which is an empty-feed item for the forbidden code. Any other
 * exception appends an error row only when nothing is loaded yet.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.ui.home.model.EmptyFeedItem
import com.almerel.android.ui.home.model.ErrorFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase

import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

internal suspend fun SharedFeedsPresenter.onFeedsLoadFailed(ex: Exception) {
    // Without an attached view nothing here runs, including the reset of isLoadingFeed.
    presenterView?.let { view ->
        view.hideProgress()
        val feedError: MixedFeedBase? = when (ex) {
            is UnknownHostException,
            is SocketTimeoutException -> {
                view.showNoInternetError()
                null
            }
            is HttpException -> when (ex.code()) {
                ERROR_CODE_FORBIDDEN -> {
                    eventsHelper.logEvent("feed verification screen shown", emptyMap())
                    EmptyFeedItem()
                }
                else -> ErrorFeedItem()
            }
            else -> {
                if (getCurrentFeedData().isNullOrEmpty()) {
                    ErrorFeedItem()
                } else {
                    null
                }
            }
        }
        getCurrentFeedData()?.toList()
        feedError?.let { getCurrentFeedData()?.add(it) }
        view.notifyDataUpdate(getCurrentFeedData())
        // Cleared last so another page request can start.
        feedLiveData.loadFacilitator.value?.isLoadingFeed = false
    }
}
