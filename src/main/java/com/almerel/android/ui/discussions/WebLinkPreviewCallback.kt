/*
 * Turns the result of a web link preview request into a text discussion on the presenter and shows
 * it. Both outcomes rebuild discussionDetail as a TextFeed from the pending discussion's feed and
 * the preview data. On success the detail is shown, and on failure it goes to
 * showWebLinkPreviewFailure, both on the UI context.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import kotlinx.coroutines.launch

class WebLinkPreviewCallback(private val tempDiscussion: FeedBase, private val presenter: DiscussionsDetailPresenter) : WebLinkPreviewListeners {

    override fun onSuccess(data: WebLinkPreviewDetails) {
        // If the pending discussion has no feed, the method returns here and discussionDetail
        // stays unchanged.
        presenter.discussionDetail = TextFeed(tempDiscussion.feed ?: return, data)
        val discussion = presenter.discussionDetail

        presenter.launch(presenter.uiContext) {
            // discussionDetail is read again when the coroutine runs, so the image flag is false
            // unless another write replaced the TextFeed first.
            discussion?.let { presenter.presenterView?.showDetail(it, presenter.discussionDetail is ImageFeed, false) }
        }
    }

    override fun onFailure(data: WebLinkPreviewDetails) {
        presenter.discussionDetail = TextFeed(tempDiscussion.feed ?: return, data)
        val discussion = presenter.discussionDetail

        presenter.launch(presenter.uiContext) {
            showWebLinkPreviewFailure(discussion, presenter)
        }
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgress() {}
}
