/*
 * Shows the timeout message for a SocketTimeoutException and the generic error for anything else,
 * then hides the loading state. It returns the view, or null when none is attached.
 */
package com.almerel.android.ui.discussions.create

import java.net.SocketTimeoutException

@Suppress("unused")
fun CreateDiscussionPresenter.showPreSignedUrlFailureA(e: Exception) =
    presenterView?.also {
        when (e) {
            is SocketTimeoutException -> it.showSocketTimeOutError()
            else -> it.showError()
        }
        it.hideLoading()
    }
