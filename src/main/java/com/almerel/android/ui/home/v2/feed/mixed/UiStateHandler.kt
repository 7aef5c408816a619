package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.UiState

/**
 * Passes each observed state, except null, straight to the fragment.
 */
class UiStateHandler(private val fragment: MixedFeedFragment) : Function1<UiState?, Unit> {
    override fun invoke(state: UiState?) {
        fragment.handleUiState(state ?: return)
    }
}
