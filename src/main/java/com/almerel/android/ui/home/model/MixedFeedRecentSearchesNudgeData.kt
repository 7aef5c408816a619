/*
 * Holds a recent-searches nudge's string items, passing its deeplink and type to
 * MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

data class MixedFeedRecentSearchesNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val items: List<String>
): MixedFeedNudgeData(
        deeplink = deeplink,
        type = type
)
