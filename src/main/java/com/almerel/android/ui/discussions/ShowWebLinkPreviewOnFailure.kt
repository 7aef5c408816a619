/*
 * Redraws a non-null discussion without its web link preview and clears the preview-shown flag.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed

/**link preview fallback **/
internal fun DiscussionsDetailPresenter.showWebLinkPreviewOnFailure(discussion: FeedBase?) {
    discussion?.let {
        presenterView?.showDetail(it, discussionDetail is ImageFeed, false)
        isWebLinkShown = false
    }
}
