/*
 * Redraws the view with the current user value, skipping when it is null.
 */
package com.almerel.android.ui.home.presenter

fun ProfileFragmentPresenter.refreshAfterUnmute() {
    currentUser.value?.let { user ->
        presenterView?.refreshView(user, savedLocationInfo)
    }
}
