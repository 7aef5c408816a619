package com.almerel.android.ui.discussions

import com.almerel.android.R
import okhttp3.internal.toImmutableList

/**
 * When loading of comment fails the UI is informed here
 */
internal fun handleCommentsLoadFailure(presenter: DiscussionsDetailPresenter) {
    //    Remove loading items
    presenter.removeAllLoadingItems()

    val totalItems = presenter.comments.size
    // The view is refreshed so the removed loading items disappear before the error shows.
    presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())

    val loadFacilitator = presenter.loadFacilitator
    loadFacilitator.markFeedsLoaded(0, true)
    presenter.presenterView?.showErrorMessage(R.string.fetch_comment_error)
}
