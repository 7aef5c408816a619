/*
 * Shows the delete-failure error on the view; does nothing without a view.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R

internal fun CommentsPresenter.notifyDeleteCommentFailed() {
    presenterView?.showError(R.string.delete_comment_failed)
}
