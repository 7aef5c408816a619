/*
 * Feed entry carrying only a message string, with its post fixed to null.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class LoadingFeed(
    val msg: String,
    override val linkPreviewData: WebLinkPreviewDetails? = null,
) : FeedBase(null)
