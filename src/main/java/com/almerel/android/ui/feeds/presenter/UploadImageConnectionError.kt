package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R

/**
 * Callback into UI thread, informs of a connection error when uploading file.
 */
internal class UploadImageConnectionError(private val presenter: CommentsPresenter){
    fun run() {
        // Same nullable cast as the other callbacks; a null view drops the message.
        val view = presenter.presenterView
        view?.showError(R.string.unable_to_connect_to_internet)
    }
}
