/*
 * Wraps a feed Post for video display, handing it to FeedBase and adding playback options and link
 * preview data.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.feeds.VideoOptions

/**
 * If callers omit them, options default to VideoOptions(0) and the preview to null.
 */
data class VideoFeed (private val _feed: Post,
                      val videoOptions: VideoOptions = VideoOptions(0),
                      override val linkPreviewData: WebLinkPreviewDetails? = null): FeedBase(_feed)
