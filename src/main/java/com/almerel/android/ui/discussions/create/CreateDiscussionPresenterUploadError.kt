/*
 * Hides loading first, then shows a timeout message for socket timeouts or a generic error
 * otherwise.
 */
package com.almerel.android.ui.discussions.create

import java.net.SocketTimeoutException

internal suspend fun CreateDiscussionPresenter.showUploadError(e: Exception) =
    presenterView?.apply {
        hideLoading()
        if (e is SocketTimeoutException)
            showSocketTimeOutError()
        else
            showError()
    }
