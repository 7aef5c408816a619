/*
 * Appends newly fetched comments, then removes the loading item, and calls addIfEmptyComment only
 * after both steps.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.CommentBase

internal fun CommentsPresenter.addFetchedComments(newComments: List<CommentBase>) {
    addComments(newComments = newComments)
    removeLoadingItem()
    addIfEmptyComment()
}
