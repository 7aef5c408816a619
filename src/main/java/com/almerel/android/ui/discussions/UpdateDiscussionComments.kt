/*
 * Merges fetched comments into the presenter's list without loading placeholders or repeated ids,
 * then sends the merged list to the view and asks it to handle web link previews.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.CommentBase
import okhttp3.internal.toImmutableList

/**
 * Called after some comments have been fetched.
 */
internal fun updateDiscussionComments(
    presenter: DiscussionsDetailPresenter,
    distinct: MutableList<CommentBase>,
    newComments: List<CommentBase>
) {
    // Remove loading items
    presenter.removeAllLoadingItems()

    val totalItems = presenter.comments.size
    // Existing comments are added before new ones, so a repeated id keeps the existing entry.
    distinct.addAll(presenter.comments)
    distinct.addAll(newComments)

    presenter.comments.clear()
    // All comments whose id is null share one key, so only the first of them survives.
    presenter.comments.addAll(distinct.distinctBy {
        it.comment?.id
    }.toMutableList())

    presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())
    presenter.presenterView?.handleCommentsWebLinkPreview(presenter.comments.toImmutableList())
}
