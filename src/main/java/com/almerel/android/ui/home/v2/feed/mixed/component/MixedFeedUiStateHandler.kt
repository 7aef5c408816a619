/*
 * Sets out how a mixed feed publishes screen states. initUiStateData records the feed type and
 * data client. The show and handle methods turn loading, content, errors and empty results into
 * UiState events on uiState, and callers pass removeFooter for cases that only clear the list
 * footer.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import com.almerel.android.ui.common.state.DataLoadingState
import com.almerel.android.ui.home.v2.feed.mixed.data.UiState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.livedata.SingleLiveEvent

internal interface MixedFeedUiStateHandler {
    val uiState: SingleLiveEvent<UiState>
    fun initUiStateData(
        dataType: String?,
        dataClient: MixedFeedDataClient?,
    )

    fun showShimmer()
    fun showMixedFeed(
        initialViewTypes: List<Int>,
        startPosition: Int,
    )

    fun handleError(
        ex: Exception,
        feedSize: Int,
        dataLoadingState: DataLoadingState,
        removeFooter: () -> Unit,
    )

    fun handleEmptyState(
        dataLoadingState: DataLoadingState,
        removeFooter: () -> Unit,
    )
}
