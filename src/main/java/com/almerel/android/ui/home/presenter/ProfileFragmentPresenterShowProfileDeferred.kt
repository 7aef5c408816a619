/*
 * Forwards straight to showProfile with the same user, adding no other step.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User

fun ProfileFragmentPresenter.showProfileDeferred(user: User) {
    showProfile(user)
}
