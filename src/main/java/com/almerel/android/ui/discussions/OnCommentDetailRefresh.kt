/*
 * Redraws the detail header from the presenter's cached discussion and flags image feeds, doing
 * nothing when no detail is loaded.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.post.ImageFeed

class OnCommentDetailRefresh(private val presenter: DiscussionsDetailPresenter) {
    fun execute() {
        presenter.discussionDetail?.let { presenter.presenterView?.showDetail(it, presenter.discussionDetail is ImageFeed, false) }
    }
}
