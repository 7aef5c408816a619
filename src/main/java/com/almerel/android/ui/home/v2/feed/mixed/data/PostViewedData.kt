/*
 * Immutable value describing one viewed feed item: its creator, list position and whether badges
 * or items are present.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class PostViewedData(
    val creatorId: String,
    val id: String,
    val type: Int,
    val viewedTime: ViewedData,
    val aggregateType: String,
    val position: Int,
    val distributionId: String?,
    val badgePresent: Boolean,
    val itemsPresent: Boolean,
    val viewedProducts: Set<String>? = null,
    val promotionDeeplink: String? = null,
    val designType: String? = null,
)
