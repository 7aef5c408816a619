/*
 * Asks the attached profile view, if any, to open sign-in.
 */
package com.almerel.android.ui.home.presenter

fun gotoSignInFromProfile(presenter: ProfileFragmentPresenter) {
  presenter.presenterView?.gotoSignIn()
}
