/*
 * Turns a failed follow request's HTTP status into user feedback: 403 shows an unverified-user
 * dialog, and any other code shows a generic follow-failed message.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R
import retrofit2.HttpException

fun handleFollowError(
  presenter: ProfileFragmentPresenter,
  httpException: HttpException,
) {
  when (httpException.code()) {
    // 403 means the current user isn't verified
    403 -> {
      presenter.presenterView?.displayUnverifiedErrorDialog()
    }
    else -> {
      presenter.presenterView?.showMessage(R.string.follow_failed)
    }
  }
}
