/*
 * Loads a feed response into the preview view model and marks the screen content as loaded.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.network.model.feeds.DynamicFeedsResponse
import com.almerel.android.ui.common.model.feed.ScreenUIState

internal fun CreatePostPreviewViewModel.applyPostInfo(dynamicFeedsResponse: DynamicFeedsResponse) {
    // Throws if the items list is empty, and any items after the first are ignored.
    updateInfo(dynamicFeedsResponse.data.items.first())
    _screenUiState.value = ScreenUIState.ContentLoaded
}
