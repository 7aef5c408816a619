/*
 * Shows the logout-failed message on the attached view, if any.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

fun ProfileFragmentPresenter.reportLogoutFailure() {
    presenterView?.showMessage(R.string.logout_failed)
}
