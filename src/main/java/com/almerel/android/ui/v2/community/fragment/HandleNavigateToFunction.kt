/*
 * Function object forwarding each nullable navigation target to CommunityFragment.handleNavigateTo
 * unchanged.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.common.model.navigation.NavigationTo

private class HandleNavigateToFunction(private val receiver: CommunityFragment) : (NavigationTo?) -> Unit {
    override fun invoke(to: NavigationTo?) = receiver.handleNavigateTo(to)
}
