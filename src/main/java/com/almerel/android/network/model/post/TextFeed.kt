/*
 * Feed item that passes a Post to FeedBase and overrides linkPreviewData, which defaults to null.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Post

data class TextFeed(
    private val _feed: Post,
    override val linkPreviewData: WebLinkPreviewDetails? = null
) : FeedBase(_feed)
