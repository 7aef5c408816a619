/*
 * Routes each navigation target, null included, to the fragment's handleNavigation unchanged.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.common.model.navigation.NavigationTo

internal class NavigationHandler(private val fragment: RequirementDetailFragment) :
    (NavigationTo?) -> Unit {
    override fun invoke(nav: NavigationTo?) {
        fragment.handleNavigation(nav)
    }
}
