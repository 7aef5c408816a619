/*
 * Reports a submit failure on the attached view, if any, choosing a timeout-specific message, then
 * hides loading.
 */
package com.almerel.android.ui.discussions.create

import java.net.SocketTimeoutException

internal suspend fun CreateDiscussionPresenter.showSubmitDiscussionError(ex: Exception) =
    presenterView?.apply {
        if (ex is SocketTimeoutException)
            showSocketTimeOutError()
        else
            showError()

        hideLoading()
    }
