/*
 * Shows the generic follow-failed message on the attached profile view.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

fun showFollowFailed(presenter: ProfileFragmentPresenter) {
  presenter.presenterView?.showMessage(R.string.follow_failed)
}
