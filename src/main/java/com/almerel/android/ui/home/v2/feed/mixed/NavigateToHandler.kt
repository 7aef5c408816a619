package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.model.navigation.NavigationTo

/**
 * Passes the navigation target, except null, to the fragment unchanged.
 */
class NavigateToHandler(private val fragment: MixedFeedFragment) : Function1<NavigationTo?, Unit> {
    override fun invoke(to: NavigationTo?) {
        fragment.handleNavigateTo(to ?: return)
    }
}
