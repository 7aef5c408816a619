package com.almerel.android.ui.feeds.presenter

import java.io.File

/**
 * Callback into main/ui thread, reports the uploaded [File] by its path.
 */
internal class UploadImageDoneWithFile(private val presenter: CommentsPresenter, private val file: File) {
    fun run() {
        // A null view skips the call; a non-null view of another type throws ClassCastException.
        val view = presenter.presenterView
        view?.doneUploadingImage(file.path)
    }
}
