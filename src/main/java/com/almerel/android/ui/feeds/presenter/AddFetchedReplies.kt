/*
 * Passes fetched replies straight to addReplies together with their parent comment, which may be
 * null.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

internal fun CommentsPresenter.addFetchedReplies(
    parentComment: PostComment?,
    newReplies: List<CommentBase>
) {
    addReplies(parentComment, newReplies)
}
