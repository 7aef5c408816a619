/*
 * Redraws the profile from the presenter's current user, and does nothing while that value is
 * null.
 */
package com.almerel.android.ui.home.presenter

fun refreshMutedUser(presenter: ProfileFragmentPresenter) {
  presenter.currentUser.value?.let { user ->
    presenter.presenterView?.refreshView(
      user,
      presenter.savedLocationInfo
    )
  }
}
