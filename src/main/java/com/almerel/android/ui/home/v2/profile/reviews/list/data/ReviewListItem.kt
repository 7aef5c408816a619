/*
 * Immutable value describing one review row with reviewer details and flags.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

import com.almerel.android.network.model.review.MediaLink

/**
 * Data-class equality covers every field; only profilePicUrl and reviewerId may be null.
 */
data class ReviewListItem(
    val id: Long,
    val review: String,
    val rating: Int,
    val date: String,
    val thumbnailUrls: List<MediaLink>,
    val userName: String,
    val profession: String,
    val location: String,
    val profilePicUrl: String?,
    val reviewerId: Long?,
    val canViewReviewer: Boolean,
    val canShowOptions: Boolean,
    val isTrusted: Boolean,
)
