package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

/**
 * Called after some replies have been fetched.
 *
 * @param parentComment the parent comment for the set of replies
 * @param newReplies fetched replies
 */
fun addFetchedReplies(
    presenter: DiscussionsDetailPresenter,
    parentComment: PostComment,
    newReplies: List<CommentBase>
) {
    // This only forwards; joining the replies to parentComment happens in the presenter.
    presenter.addReplies(parentComment, newReplies)
}
