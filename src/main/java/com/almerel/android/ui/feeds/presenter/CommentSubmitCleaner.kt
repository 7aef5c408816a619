/*
 * Asks the presenter to remove its empty comment and does nothing else.
 */
package com.almerel.android.ui.feeds.presenter

internal class CommentSubmitCleaner(
    private val presenter: CommentsPresenter
) {
    operator fun invoke() {
        presenter.removeEmptyComment()
    }
}
