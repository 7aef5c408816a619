/*
 * Wraps presenter.removeEmptyComment as a suspendable action run on uiContext.
 */
package com.almerel.android.ui.feeds.presenter

class RemoveEmptyComment(private val presenter: CommentsPresenter) {
    suspend operator fun invoke() {
        presenter.removeEmptyComment()
    }
}
