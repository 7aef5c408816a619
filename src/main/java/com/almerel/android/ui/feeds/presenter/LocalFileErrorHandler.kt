package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R

/**
 * Callback into main/ui thread, shows a generic error and drops the selected image.
 */
internal class LocalFileErrorHandler(private val presenter: CommentsPresenter) {
    fun run() {
        val view = presenter.presenterView
        view?.showError(R.string.error_generic_message)
        // Runs even when the view is null, so the selected image is always dropped.
        presenter.removeSelectedImage()
    }
}
