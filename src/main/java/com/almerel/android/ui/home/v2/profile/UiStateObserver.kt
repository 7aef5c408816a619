/*
 * Sends each ScreenUIState to the fragment's handleUiState as received, with no filtering because
 * the parameter is non-null.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.common.model.feed.ScreenUIState

internal class UiStateObserver(private val fragment: ProfileFragment) : (ScreenUIState) -> Unit {

    override fun invoke(state: ScreenUIState) {
        fragment.handleUiState(state)
    }
}
