/*
 * Tells the feed screen what to show once fetching reaches the end. Data types listed in
 * REMOVE_FOOTER_DATA_TYPES get the footer removed, and any other type gets the ShowReachedEndOfFed
 * notice.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.RemoveFooter
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowReachedEndOfFed
import com.almerel.android.ui.home.v2.feed.mixed.util.REMOVE_FOOTER_DATA_TYPES

internal class FetchFeedEndAction(
    private val viewModel: MixedFeedViewModel
) : () -> Unit {
    override fun invoke() {
        // postValue hands the option to observers later rather than synchronously, so this can be
        // called from a background thread.
        if (REMOVE_FOOTER_DATA_TYPES.contains(viewModel.dataType)) {
            viewModel.showOptions.postValue(RemoveFooter)
        } else {
            viewModel.showOptions.postValue(ShowReachedEndOfFed)
        }
    }
}
