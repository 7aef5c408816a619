/*
 * Holds a fragment reference so its navigation handler can be passed as a plain function value.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.common.model.navigation.NavigationTo

// Forwards navigation events to PostFullscreenFragment.handleNavigateTo.
private class HandleNavigateToFunction(
    private val receiver: PostFullscreenFragment,
) : Function1<NavigationTo, Unit> {
    override fun invoke(p1: NavigationTo) {
        receiver.handleNavigateTo(p1)
    }
}
