/*
 * Forwards navigation events that the caller pushes through onNavigation to the callback last set
 * by onNavigate. Events pushed before any callback is set are dropped.
 */
package com.almerel.android.navigation.nested

import com.almerel.android.navigation.data.NavSource

class CustomNestedNavigationImplementation : NestedNavigationImplementation {

    private var onNavigateCallback: ((NavSource) -> Unit)? = null

    private var onBackNavigation: ((NavSource) -> Unit)? = null

    /**
     * Only the most recently registered callback receives events, because registering replaces it.
     */
    fun onNavigation(navSource: NavSource) {
        onNavigateCallback?.invoke(navSource)
    }

    override fun onNavigate(callback: (NavSource) -> Unit) {
        onNavigateCallback = callback
    }

    override fun onBackNavigation(callback: (NavSource) -> Unit) {
        onBackNavigation = callback
    }

}
