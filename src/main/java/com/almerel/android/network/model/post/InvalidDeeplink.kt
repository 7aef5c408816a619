/*
 * Singleton feed entry with no post and no link preview.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails

object InvalidDeeplink : FeedBase(null) {
    override val linkPreviewData: WebLinkPreviewDetails? = null
}
