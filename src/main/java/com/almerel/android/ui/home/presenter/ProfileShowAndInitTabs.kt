/*
 * Shows the response's user through the presenter, then has the view build its tabs with the
 * refresh flag and session id.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.user.UserProfileResponse

fun showProfileAndInitTabs(
  presenter: ProfileFragmentPresenter,
  profile: UserProfileResponse,
  isRefresh: Boolean,
) {
  presenter.showProfile(profile.user)
  presenter.presenterView?.initTabs(isRefresh, presenter.sessionId)
}
