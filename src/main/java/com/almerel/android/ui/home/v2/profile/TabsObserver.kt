/*
 * Passes the Int value, null included, to the fragment's handleTabs.
 */
package com.almerel.android.ui.home.v2.profile

internal class TabsObserver(private val fragment: ProfileFragment) : (Int?) -> Unit {

    override fun invoke(tabs: Int?) {
        fragment.handleTabs(tabs)
    }
}
