package com.almerel.android.ui.feeds.presenter

import android.net.Uri

/**
 * Encapsulates callback into main/ui thread as [Uri] object.
 */
internal class UploadImageDoneWithUri(private val presenter: CommentsPresenter, private val contentUri: Uri) {
    fun run() {
        // Passes the content Uri itself rather than a path; a null view skips it.
        val view = presenter.presenterView
        view?.doneUploadingImage(contentUri)
    }
}
