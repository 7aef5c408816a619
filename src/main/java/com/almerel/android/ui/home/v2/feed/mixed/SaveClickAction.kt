/*
 * Handles a tap on the save control of a feed item. An unsaved item opens the save flow by
 * publishing SaveFlowData to the view model's savePost, carrying network access, the event
 * dispatcher and tracking details for the bottom sheet. An item that is already saved is toggled
 * at once through toggleFeedSave on the view model's IO context, without opening any sheet.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.viewModelScope

import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedData

import kotlinx.coroutines.launch

internal class SaveClickAction(
    private val data: MixedFeedData,
    private val viewModel: MixedFeedViewModel,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (data.isSaved.not()) {
            // When user is null, nothing is published and the tap has no effect.
            viewModel.user?.let { user ->
                val adData = viewModel.getFeedData(position) as? AdData
                viewModel.savePost.value = SaveFlowData(
                    networkInfo = NetworkInfo(
                        viewModel.apiServices,
                        viewModel.authToken
                    ),
                    eventsDispatcher = viewModel.eventHelper,
                    saveBottomSheetData = SaveBottomSheetData(
                        userId = user.id,
                        postId = data.id,
                        postType = data.type,
                        source = viewModel.eventHelper.source,
                        position = position,
                        distributionId = data.distributionId,
                        tabId = viewModel.tabId,
                        sourceId = viewModel.itemViewedEventSourceId,
                        creatorId = data.creator.id,
                        adCampaignId = viewModel.eventHelper.adId,
                        adId = adData?.id
                    ),
                    user = user
                )
            }
        } else {
            // The coroutine runs in viewModelScope, so it is cancelled along with the view model;
            // toggleFeedSave sends the toggle and then updates the row or posts an error.
            viewModel.viewModelScope.launch(viewModel.ioContext) {
                toggleFeedSave(viewModel, data, position)
            }
        }
    }
}
