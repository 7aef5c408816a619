/*
 * Holds a multi-image nudge with an optional title. Only deeplink and type pass up to the base.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.widgets.image.ImageNudgeData

data class MixedFeedGenericMultiImageNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val title: String?,
    val data: ImageNudgeData
) : MixedFeedNudgeData(
    deeplink = deeplink,
    type = type
)
