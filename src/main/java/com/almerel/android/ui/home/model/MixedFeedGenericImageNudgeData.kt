/*
 * Holds a single-image nudge with an optional link and the image's height and width.
 */
package com.almerel.android.ui.home.model

data class MixedFeedGenericImageNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val link: String?,
    val height: Float,
    val width: Float
) : MixedFeedNudgeData(
    deeplink = deeplink,
    type = type
)
