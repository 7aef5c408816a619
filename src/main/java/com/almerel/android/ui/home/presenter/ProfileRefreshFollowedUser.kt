/*
 * Redraws the view for the given user with the saved location, then reports the follow using the
 * user's name.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User
import com.almerel.android.util.name

fun refreshFollowedUser(
  presenter: ProfileFragmentPresenter,
  user: User,
) {
  presenter.presenterView?.refreshView(user, presenter.savedLocationInfo)
  presenter.presenterView?.onFollowed(user.name())
}
