/*
 * Redraws the row of a failed follow, then tells the user why based on the HTTP status code.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.R
import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import retrofit2.HttpException

fun SharedFeedsPresenter.onFollowFailed(position: Int, exception: HttpException) {
    presenterView?.updateItemAt(position, payload = "FollowPayload")
    when (exception.code()) {
        // A forbidden status shows the unverified dialog; any other code shows the generic
        // follow-failed snackbar.
        ERROR_CODE_FORBIDDEN -> {
            presenterView?.displayUnverifiedErrorDialog()
        }
        else -> {
            presenterView?.showSnackBar(R.string.follow_failed)
        }
    }
}
