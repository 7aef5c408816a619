/*
 * Handles image upload and compression failures by switching to the presenter's UI context,
 * showing a generic error and clearing the selected image. Both callbacks take the same two steps
 * and ignore the exception, flow source and size.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R
import com.almerel.android.ui.comment.CommentImageUploadAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageUploadCallback(
    private val scope: CoroutineScope,
    private val presenter: DiscussionsDetailPresenter
) : CommentImageUploadAdapter() {
    override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
        // launch returns at once, so the error shows later on the UI context and the failing
        // upload call is not held up.
        scope.launch(presenter.uiContext) {
            presenter.presenterView?.showError(R.string.error_generic_message)
            presenter.removeSelectedImage()
        }
    }

    override fun onCompressionFailure(exception: Exception, flowSource: String) {
        scope.launch(presenter.uiContext) {
            presenter.presenterView?.showError(R.string.error_generic_message)
            presenter.removeSelectedImage()
        }
    }
}
