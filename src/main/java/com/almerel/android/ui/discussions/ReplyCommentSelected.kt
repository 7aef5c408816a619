package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.PostComment

internal suspend fun replyCommentSelected(presenter: DiscussionsDetailPresenter, parentComment: PostComment?, childComment: PostComment?, userName: String?) {

    var position = 0

    if (parentComment == null) {

        // Replying to an actual top level comment.

        position = presenter.comments.indexOfFirst { it.comment?.id == childComment?.id }

        if (position > -1 && position < presenter.comments.size) {
            (presenter.presenterView as DiscussionsDetailMvp.View?)?.scrollParentComment(position)
        }

    } else if (childComment != null) {

        // Replying to a child comment inside a parent comment.
        // Get the index of parentComment, and then get its comment directly.
        // Use the index, along with the number of replies to the matching comment to get its index.

        val indexOfParent = presenter.comments.indexOfFirst { it.comment?.id == parentComment.id }

        // getOrNull turns a parent that was not found (-1) into null, so nothing scrolls instead
        // of throwing.
        val rootComment = presenter.comments.getOrNull(indexOfParent)

        val replies = rootComment?.comment?.replies

        if (replies != null) {
            val count = replies.indexOfFirst { it.comment?.id == childComment.id }

            // Counts from the end of replies. Five replies with the child at index 1 give 4, and a
            // child not found (-1) gives 6.
            position = replies.size - count

            if (position > -1 && position < presenter.comments.size) {
                (presenter.presenterView as DiscussionsDetailMvp.View?)?.scrollChildComment(indexOfParent, position)
            }
        }
    } else {
        // Replying to the actual root parent comment.
        position = presenter.comments.indexOfFirst { it.comment?.id == parentComment.id }

        if (position > -1 && position < presenter.comments.size) {
            (presenter.presenterView as DiscussionsDetailMvp.View?)?.scrollParentComment(position)
        }
    }

    // The hint is enabled even when no matching comment was found to scroll to.
    if (userName != null) {
        (presenter.presenterView as DiscussionsDetailMvp.View?)?.enableReplyingToHint(userName)
    }
}
