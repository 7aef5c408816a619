/*
 * Sends each non-null NavigationTo to handleNavigateTo, while a null value is dropped by the early
 * return and triggers no navigation.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.common.model.navigation.NavigationTo

internal class NavigateObserver(private val fragment: ProfileFragment) : (NavigationTo?) -> Unit {

    override fun invoke(nav: NavigationTo?) {
        fragment.handleNavigateTo(nav ?: return)
    }
}
