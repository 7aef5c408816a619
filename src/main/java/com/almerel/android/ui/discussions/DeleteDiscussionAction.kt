/*
 * Forwards a deletion to the presenter's attached view as onFeedDeleted.
 */
package com.almerel.android.ui.discussions

internal class DeleteDiscussionAction(private val presenter: DiscussionsDetailPresenter) {
  fun execute() {
    presenter.presenterView?.onFeedDeleted()
  }
}
