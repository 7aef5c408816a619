/*
 * Shows the delete-comment failure error on the presenter's view, and is skipped when no view is
 * attached.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R

class OnClickDeleteCommentFailed(private val presenter: DiscussionsDetailPresenter) {
    fun execute() {
        presenter.presenterView?.showError(R.string.delete_comment_failed)
    }
}
