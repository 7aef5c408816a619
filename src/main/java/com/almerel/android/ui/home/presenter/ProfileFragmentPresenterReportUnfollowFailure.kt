/*
 * Turns an unfollow HTTP error into view feedback, picking the output by status code.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R
import retrofit2.HttpException

fun ProfileFragmentPresenter.reportUnfollowFailure(httpException: HttpException) {
    when (httpException.code()) {
        // A 403 gets the unverified dialog; any other code, e.g. 500, gets the message.
        403 -> {
            presenterView?.displayUnverifiedErrorDialog()
        }
        else -> {
            presenterView?.showMessage(R.string.follow_failed)
        }
    }
}
