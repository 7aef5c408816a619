/*
 * Holds one category tab's selection flag, feed posts, thumbnail items and action text as
 * immutable data.
 */
package com.almerel.android.domain.model.explore

import com.almerel.android.ui.home.model.MixedFeedBase

data class CategoryTab(
    val id: String,
    val title: String,
    val selected: Boolean,
    val posts: List<MixedFeedBase>,
    val topPostsThumbnails: List<ThumbnailPostItem>,
    val actionText: String,
)
