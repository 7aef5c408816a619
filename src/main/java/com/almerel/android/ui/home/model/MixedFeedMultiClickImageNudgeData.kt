/*
 * Carries a list of media items and an integer background color as one mixed-feed nudge entry,
 * passing deeplink and type up to the sealed parent.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.MediaContent

data class MixedFeedMultiClickImageNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val mediaList: List<MediaContent>,
    val bgColor: Int
) : MixedFeedNudgeData(deeplink, type)
