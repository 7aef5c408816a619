/*
 * Shows the mute-user error message on the attached profile view.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

fun showMuteUserError(presenter: ProfileFragmentPresenter) {
  presenter.presenterView?.showMessage(R.string.mute_user_error)
}
