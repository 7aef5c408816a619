/*
 * Flips the local like state at the given indices first, then updates that comment item with
 * parentComment.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.PostComment

internal fun CommentsPresenter.updateCommentLike(
    parentComment: PostComment?,
    parentIndex: Int,
    position: Int
) {
    toggleCommentsLocalLikeStates(parentIndex, position)
    updateCommentItem(parentComment, parentIndex, position)
}
