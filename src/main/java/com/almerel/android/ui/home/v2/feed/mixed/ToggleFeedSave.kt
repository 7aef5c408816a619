/*
 * Sends a save toggle for a feed item through saveHandler, passing its current saved state, and
 * then reflects the outcome in the feed list.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.R
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage

internal suspend inline fun toggleFeedSave(
    viewModel: MixedFeedViewModel,
    data: MixedFeedData,
    position: Int
) {
    val result = viewModel.saveHandler.toggleSave(
        id = data.id,
        isSaved = data.isSaved
    )
    // On success the row at position is replaced by a copy whose saved flag is
    // result.isSaveAction. On failure the row is left as it was and a generic error message is
    // posted.
    if (result.successful) {
        viewModel.updateFeedList(
            position = position,
            data = data.copy(
                saved = result.isSaveAction
            )
        )
    } else {
        viewModel.showOptions.postValue(
            ShowMessage(R.string.unable_to_process)
        )
    }
}
