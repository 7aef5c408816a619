package com.almerel.android.ui.home.v2.profile.tabs.posts

sealed class UIState {
    /**
     * Carries the profile name for the empty-state message.
     */
    class EmptyState(val name: String) : UIState()

    /**
     * The first page could not be loaded.
     */
    object ErrorState : UIState()
}
