/*
 * Shows logout_failed as an error on the presenter's view, if one exists.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

internal fun showLogoutFailedView(self: HomeActivityPresenter) {
    self.presenterView?.showError(R.string.logout_failed)
}
