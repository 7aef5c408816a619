/*
 * Finishes a discussions load: drops the loading item, merges the new feeds, picks the screen
 * state, then starts link preview handling.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.util.REQUIREMENTS_TYPE

suspend fun CommunityViewModel.onDiscussionsLoaded(
    transformedFeeds: List<FeedBase>,
    isRefresh: Boolean
) {
    removeLoadingItem()
    addDistinctItem(transformedFeeds, isRefresh)

    // An empty screen is shown only when this batch and the whole list are both empty; the
    // requirements tab wins over an applied filter, so the requirements tab with a filter gives
    // EmptyRequirementScreen.
    if (transformedFeeds.isEmpty()) {
        // A null value fails the == true check and falls through to ContentLoaded.
        if (_discussionsData.value?.isEmpty() == true) {
            if (tabId == REQUIREMENTS_TYPE) {
                screenStatus.value = ScreenState.EmptyRequirementScreen
            } else if (isFilterApplied) {
                screenStatus.value = ScreenState.EmptyFilterScreen
            } else {
                screenStatus.value = ScreenState.EmptyScreen
            }
        } else {
            screenStatus.value = ScreenState.ContentLoaded
        }
    } else {
        screenStatus.value = ScreenState.ContentLoaded
    }

    // Runs after the state is set, for every batch, empty or not.
    handleWebLinkPreview()
}
