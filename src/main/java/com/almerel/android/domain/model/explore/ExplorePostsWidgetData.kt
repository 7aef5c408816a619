package com.almerel.android.domain.model.explore

import com.almerel.android.ui.home.model.MixedFeedBase

/**
 * Data specific to posts widget in the explore screen.
 */
data class ExplorePostsWidgetData(
    override val id: String,
    override val title: String,
    override val deeplink: String?,
    val posts: List<MixedFeedBase>,
    val topPostsThumbnails: List<ThumbnailPostItem>,
    val aspectRatioType: AspectRatioType,
    val isVisible: Boolean,
    val scrollChangeId: String,
    val aspectRatio: Float = 1f
) : BaseExploreWidgetData()
