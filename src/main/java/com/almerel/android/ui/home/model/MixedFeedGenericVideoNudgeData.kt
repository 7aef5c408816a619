/*
 * Carries an optional title and a list of video items as one mixed-feed nudge entry.
 */
package com.almerel.android.ui.home.model

data class MixedFeedGenericVideoNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val title: String?,
    val items: List<GenericVideoItem>
) : MixedFeedNudgeData(deeplink, type)
