/*
 * Redraws the attached view with the given user and saved location info.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User

fun ProfileFragmentPresenter.refreshAfterUnfollow(user: User) {
    presenterView?.refreshView(user, savedLocationInfo)
}
