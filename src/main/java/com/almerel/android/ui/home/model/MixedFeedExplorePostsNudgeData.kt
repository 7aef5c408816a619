/*
 * Pairs an explore-posts widget payload with a nudge's deeplink and type string, passed on to
 * MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.explore.ExplorePostsWidgetData

data class MixedFeedExplorePostsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val data: ExplorePostsWidgetData
) : MixedFeedNudgeData(deeplink, type)
