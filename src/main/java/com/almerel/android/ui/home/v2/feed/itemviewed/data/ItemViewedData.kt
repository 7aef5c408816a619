/*
 * Holds the fields describing one viewed feed item as an immutable value: user, source and creator
 * ids, item type labels, time spent, position and optional media details.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.data

/**
 * As a data class it gets value equality and copy(); only categoryLinkIds and isFeatured have
 * defaults (null), so every other argument must be passed.
 */
data class ItemViewedData(
    val userId: String,
    val distributionId: String?,
    val sourceId: String,
    val source: String,
    val creatorId: String?,
    val itemId: String,
    val itemType: String,
    val itemSubType: String,
    val mediaType: String?,
    val feedType: String,
    val isItemPresent: Boolean?,
    val timeSpent: Long,
    val videoLength: Long?,
    val position: Int,
    val ctaPresent: String?,
    val categoryLinkIds: List<String>? = null,
    val isFeatured: String? = null
)
