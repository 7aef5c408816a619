/*
 * Tells the view a comment was deleted, passing an immutable snapshot of the comments list, then
 * shows a success message.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import okhttp3.internal.toImmutableList

internal fun CommentsPresenter.notifyCommentDeleted(parentComment: PostComment?, isSelfComment: Boolean?) {
    // The second argument is true only when no parentComment was given.
    presenterView?.commentRemoved(comments.toImmutableList(), parentComment == null)
    // A null isSelfComment counts as false and shows the other-user message.
    if (isSelfComment == true) {
        presenterView?.showMessage(R.string.delete_comment_success)
    } else {
        presenterView?.showMessage(R.string.delete_user_comment_success)
    }
}
