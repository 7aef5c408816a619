/*
 * Clears the loading item, records a failed load, then handles the error.
 */
package com.almerel.android.ui.v2.community.viewmodels

suspend fun CommunityViewModel.onDiscussionsLoadFailed(e: Exception) {
    removeLoadingItem()
    loadFacilitator.markFeedsLoaded(isFailure = true)
    handleError(e)
}
