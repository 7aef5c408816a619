/*
 * Shows the discussion in the view and logs a viewed event with the tab, the id and the view's
 * source when present.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed

internal class ShowDiscussionDetailAction(private val presenter: DiscussionsDetailPresenter,
                                          private val discussion: FeedBase) {
  fun execute() {
    // The image flag comes from the presenter's discussionDetail, not from the discussion passed
    // in.
    presenter.presenterView?.showDetail(discussion, presenter.discussionDetail is ImageFeed,
      false)
    val map = mutableMapOf<String, String>("tab" to presenter.tabName, "id" to presenter.discussionId)
    presenter.presenterView?.source?.let { map["source"] = it }
    presenter.analyticsHelper.logEvent("discussion detail viewed", map)
  }
}
