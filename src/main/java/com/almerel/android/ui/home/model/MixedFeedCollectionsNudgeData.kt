/*
 * Carries a mixed-feed nudge made of an optional title and a list of collection items, passing
 * deeplink and type on to MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

data class MixedFeedCollectionsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val title: String?,
    val items: List<CollectionItem>
) : MixedFeedNudgeData(deeplink, type)
