/*
 * Forwards each NavigationTo value, null included, straight to the fragment's handleNavigateTo,
 * with no filtering done here.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.ui.common.model.navigation.NavigationTo

internal class NavigateToObserver(private val receiver: CreatePostPreviewFragment): (NavigationTo?) -> Unit {
    override fun invoke(to: NavigationTo?) {
        receiver.handleNavigateTo(to)
    }
}
