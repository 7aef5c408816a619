/*
 * Forwards the user's savedUserType and the snackbar flag to showCompleteYourProfile; a null view
 * skips.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User

internal fun showProfileIncompleteView(self: HomeActivityPresenter, user: User, showSnackbar: Boolean) {
    self.presenterView?.showCompleteYourProfile(user.savedUserType, showSnackbar)
}
