/*
 * Shows a fetched link preview only when it has an image; previews without an image are hidden
 * instead.
 */
package com.almerel.android.ui.discussions.create

import com.almerel.android.domain.model.community.WebLinkPreviewDetails

internal suspend fun CreateDiscussionPresenter.showWebLinkPreviewOnSuccess(data: WebLinkPreviewDetails, link: String) {
    if (data.image == null)
        presenterView?.hideWebLinkPreview()
    else
        presenterView?.showWebLinkPreview(data, link)
}
