/*
 * Forwards the screen UI state, which may be null, to the fragment's handleScreenState each time
 * it is invoked.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.common.model.feed.ScreenUIState

internal class ScreenStateHandler(private val fragment: RequirementDetailFragment) :
    (ScreenUIState?) -> Unit {
    override fun invoke(screenUiState: ScreenUIState?) {
        fragment.handleScreenState(screenUiState)
    }
}
