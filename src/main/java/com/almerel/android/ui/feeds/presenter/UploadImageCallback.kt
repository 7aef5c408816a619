/*
 * Routes image upload and compression failures back to the comments presenter by switching to its
 * uiContext, showing a generic error when a view is attached and then dropping the selected image.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R
import com.almerel.android.ui.comment.CommentImageUploadAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles async callbacks when handling an image upload.
 */
internal class UploadImageCallback(
    private val scope: CoroutineScope,
    private val presenter: CommentsPresenter
) :
    CommentImageUploadAdapter() {
    override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
        // View work is launched on presenter.uiContext in the supplied scope rather than run
        // directly on the calling thread.
        scope.launch(presenter.uiContext) {
            val view = presenter.presenterView
            // With no attached view the error is skipped, but the selected image is still removed.
            view?.showError(R.string.error_generic_message)
            presenter.removeSelectedImage()
        }
    }

    /**
     * Handled the same way as onFailure.
     */
    override fun onCompressionFailure(exception: Exception, flowSource: String) {
        scope.launch(presenter.uiContext) {
            val view = presenter.presenterView
            view?.showError(R.string.error_generic_message)
            presenter.removeSelectedImage()
        }
    }
}
