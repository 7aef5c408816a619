/*
 * Shows the loaded discussion detail as not liked and passes whether it is an ImageFeed; does
 * nothing without a detail.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.post.ImageFeed

internal suspend fun DiscussionsDetailPresenter.showUnlikedDetail() {
    val discussionDetail = discussionDetail ?: return
    presenterView?.showDetail(
        discussionDetail,
        this.discussionDetail is ImageFeed,
        false
    )
}
