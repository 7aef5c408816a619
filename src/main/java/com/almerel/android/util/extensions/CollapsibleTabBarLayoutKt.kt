/*
 * Turns the tab bar's two listener interfaces into lambdas: selected indices are forwarded,
 * reselection is ignored, expanded maps to false and collapsed maps to true. Each call assigns the
 * property and so replaces any earlier listener.
 */
package com.almerel.android.util.extensions

import com.almerel.android.ui.customeviews.tab.CollapsibleTabBarLayout

fun CollapsibleTabBarLayout.doOnTabSelection(action: (Int) -> Unit) {
    listener = object : CollapsibleTabBarLayout.TabSelectionListener {
        override fun onTabSelected(index: Int) {
            action(index)
        }

        override fun onTabReSelected(index: Int) {
        }
    }
}

fun CollapsibleTabBarLayout.doOnStateChange(action: (collapsed: Boolean) -> Unit) {
    stateChangeListener = object : CollapsibleTabBarLayout.StateChangeListener {
        override fun onTabExpanded() {
            action(false)
        }

        override fun onTabCollapsed() {
            action(true)
        }
    }
}
