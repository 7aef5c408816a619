/*
 * Carries the user, post, ad and source context for a save bottom sheet; only userId and source
 * have no defaults, so every caller must pass them.
 */
package com.almerel.android.domain.model.save

data class SaveBottomSheetData(
    val userId: String,
    val postId: String? = null,
    val postType: Int? = null,
    val itemId: String? = null,
    val source: String?,
    val position: Int = -1,
    val distributionId: String? = null,
    val tabId: Int? = null,
    val sourceId: String? = null,
    val creatorId: String? = null,
    val adId: String? = null,
    val adCampaignId: String? = null,
)
