package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R
import com.almerel.android.ui.feeds.mvp.CommentsMvp

/**
 * Callback into UI thread, informs of a connection error when uploading file.
 */
internal class UploadImageNoConnectionError(private val presenter: CommentsPresenter) {
    fun run() {
        // With a null view the error is simply dropped, not kept for later.
        val view = presenter.presenterView as CommentsMvp.View?
        view?.showError(R.string.unable_to_connect_to_internet)
    }
}
