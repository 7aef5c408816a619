package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R

/**
 * Callback into UI thread, informs of a connection error when uploading file.
 */
internal class UploadImageNoConnectionError(private val presenter: CommentsPresenter) {
    fun run() {
        // With a null view the error is simply dropped, not kept for later.
        val view = presenter.presenterView
        view?.showError(R.string.unable_to_connect_to_internet)
    }
}
