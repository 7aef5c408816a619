/*
 * Registers a TabLayout listener that passes only tab selections to the caller's action and
 * ignores reselection and unselection.
 */
package com.almerel.android.util.extensions

import com.google.android.material.tabs.TabLayout

inline fun TabLayout.doOnTabSelection(crossinline action: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are skipped, so the action never runs.
            tab?.let { action(it) }
        }
    })
}
