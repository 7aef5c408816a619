/*
 * Handles a failed image compression: a CommentsMvp.View shows the generic error, and the selected
 * image is removed whatever the view type.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R
import com.almerel.android.ui.feeds.mvp.CommentsMvp

class ShowCompressionFailureError(private val presenter: CommentsPresenter) {
    suspend operator fun invoke() {
        if (presenter.presenterView is CommentsMvp.View) {
            (presenter.presenterView as CommentsMvp.View).showError(R.string.error_generic_message)
        }
        presenter.removeSelectedImage()
    }
}
