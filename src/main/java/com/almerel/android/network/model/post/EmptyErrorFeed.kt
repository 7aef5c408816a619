/*
 * Singleton feed entry with a null post and no link preview.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails

object EmptyErrorFeed : FeedBase(null) {
    override val linkPreviewData: WebLinkPreviewDetails? = null
}
