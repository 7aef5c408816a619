/*
 * Feed entry wrapping a Post: the private constructor field is handed up as the base class's
 * public feed.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Post

data class ImageFeed(
    private val _feed: Post,
    override val linkPreviewData: WebLinkPreviewDetails? = null,
) : FeedBase(feed = _feed)
