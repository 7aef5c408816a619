package com.almerel.android.navigation.nested

import com.almerel.android.navigation.data.NavSource

/**
 * Both registrations discard the callback, so this source never reports navigation.
 */
class NavigationControllerNestedNavigation : NestedNavigationImplementation {
    override fun onBackNavigation(callback: (NavSource) -> Unit) {
        //not supported right now
    }

    override fun onNavigate(callback: (NavSource) -> Unit) {
        //not supported right now

    }
}
