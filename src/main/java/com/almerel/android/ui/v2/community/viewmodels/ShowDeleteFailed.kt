/*
 * Reports a failed delete: sets the content as loaded, then posts the delete_failed string as a
 * message through showOptions.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.v2.community.ScreenState

suspend fun CommunityViewModel.showDeleteFailed() {
    screenStatus.value = ScreenState.ContentLoaded
    showOptions.value = ShowMessage(R.string.delete_failed)
}
