/*
 * Forwards each ScreenUIState to the fragment's handleUiState; the non-null parameter type rules
 * out null here.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.common.model.feed.ScreenUIState

class UiStateHandler(private val fragment: PostFullscreenFragment): (ScreenUIState) -> Unit {
    override fun invoke(uiState: ScreenUIState) {
        fragment.handleUiState(uiState)
    }
}
