/*
 * Pairs an id with media content and an optional caption that defaults to null.
 */
package com.almerel.android.domain.model.explore

import com.almerel.android.ui.common.model.feed.MediaContent

data class ThumbnailPostItem(
    val id: String,
    val media: MediaContent,
    val caption: String? = null
)
