/*
 * Optional per-item details attached to an ad click event.
 */
package com.almerel.android.analytics.ad.track

data class ItemLevelData(
    val itemId: String? = null,
    val itemTitle: String? = null,
    val itemDeeplink: String? = null,
    val clickedElement: String? = null,
    val ctaType: String? = null,
)
