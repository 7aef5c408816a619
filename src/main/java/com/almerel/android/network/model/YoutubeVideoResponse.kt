/*
 * Response model whose nullable fields allow etag, kind or items to be absent.
 */
package com.almerel.android.network.model

data class YoutubeVideoResponse(
    val etag: String?,
    val items: List<Item>?,
    val kind: String?
)
