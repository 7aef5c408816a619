/*
 * Removes one discussion, republishes the list and sets the screen state from whether any
 * discussions remain.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.util.update

suspend fun CommunityViewModel.removeDiscussionAt(pos: Int) {
    discussions.removeAt(pos)
    _discussionsData.update(discussions)
    if (discussions.isEmpty()) {
        // Always EmptyScreen here, with no requirements tab or filter variant.
        screenStatus.value = ScreenState.EmptyScreen
    } else {
        screenStatus.value = ScreenState.ContentLoaded
    }
}
