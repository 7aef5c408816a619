/*
 * Appends a newly loaded batch of mixed feed items to the current list in the view model's
 * coroutine scope, after adjusting image aspect ratios and mutual contact badge state. When
 * updateUiState is set, it passes the new items' initial view types to showMixedFeed at
 * pendingStartPosition and then clears that position. Similar categories nudge items are removed
 * before the merged list is posted to _feedData.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.viewModelScope
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedSimilarCategoriesNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.util.getInitialViewTypes
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.ui.processAspectRatio
import kotlinx.coroutines.launch

fun MixedFeedViewModel.showData(
    mixedFeedData: List<MixedFeedBase>,
    currentList: List<MixedFeedBase>,
    updateUiState: Boolean
) {
    viewModelScope.launch {

        val processedData = processMutualContactBadgeState(
            processAspectRatio(mixedFeedData, screenConfig, minImageHeight)
        )

        val updatedList = currentList.toMutableList().apply {
            addAll(processedData)
        }
        // This count is taken before nudges are filtered out, so feedSize includes them.
        feedSize = updatedList.size

        if (updateUiState) {
            if (updatedList.any { it is MixedFeedSimilarCategoriesNudgeData }) {
                // Nudge items are removed from the posted list, so shift the start position back by their count
                val feedDataBeforeEdit = updatedList.slice(0..pendingStartPosition)
                val filteredFeedData =
                    feedDataBeforeEdit.filter { it is MixedFeedSimilarCategoriesNudgeData }
                if (filteredFeedData.size > 0) {
                    // For example, a start of 5 with one nudge at index 2 becomes 4.
                    pendingStartPosition -= filteredFeedData.size
                }
            }
            showMixedFeed(getInitialViewTypes(processedData), pendingStartPosition)
            // This is reset to -1 so a later batch does not reuse this position.
            pendingStartPosition = -1
        }

        if (updatedList.isNotEmpty()) {
            val removedMftList = updatedList.filter {
                it !is MixedFeedSimilarCategoriesNudgeData
            }
            updatedList.clear()
            updatedList.addAll(removedMftList)
        }
        _feedData.postValue(updatedList)
    }
}
