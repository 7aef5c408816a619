/*
 * Copies a requirement feed item with the lead status in its nested action data set to status,
 * then writes it into the feed at currentEditPosition.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.viewModelScope
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.requirements.data.SpRequirementStatus
import kotlinx.coroutines.launch

fun MixedFeedViewModel.updateReqLeadStatus(
    feedData: MixedFeedRequirementData,
    status: SpRequirementStatus
) {
    viewModelScope.launch {
        try {
            val updatedFeedData = feedData.copy(
                requirementItem = feedData.requirementItem.copy(
                    actionData = feedData.requirementItem.actionData.copy(spLeadStatus = status)
                )
            )
            updateFeedList(currentEditPosition, updatedFeedData)
        } catch (e: Exception) {
            // Any exception is logged as non-fatal instead of propagating.
            L.nonFatal(e)
        } finally {
            // This runs on success or failure, so currentEditPosition must be set again before
            // each update.
            currentEditPosition = -1
        }
    }
}
