/*
 * Calls gotoSignIn on the presenter's view; does nothing when presenterView is null.
 */
package com.almerel.android.ui.home.presenter

internal fun gotoSignInView(self: HomeActivityPresenter) {
    self.presenterView?.gotoSignIn()
}
