/*
 * Bridges image upload failures to the comments presenter. Each failure hook launches on
 * presenter.uiContext in the given scope and runs the matching error action, which shows an error
 * and drops the selected image.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.ui.comment.CommentImageUploadAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageUploadCallback(private val scope: CoroutineScope, private val presenter: CommentsPresenter) : CommentImageUploadAdapter() {
    override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
        scope.launch(presenter.uiContext) {
            ShowUploadFailureError(presenter)()
        }
    }

    override fun onCompressionFailure(exception: Exception, flowSource: String) {
        scope.launch(presenter.uiContext) {
            ShowCompressionFailureError(presenter)()
        }
    }
}
