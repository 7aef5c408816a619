/*
 * Describes one review as a step item: the review text becomes the item title, while description
 * and thumbnail are passed as null; reviewerId and profilePicUrl may also be null.
 */
package com.almerel.android.ui.profilecompletion.data

import com.almerel.android.network.model.review.MediaLink

data class ReviewItem(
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
    val canShowOptions: Boolean
) : ProfileCompletionStepItem(
    title = review,
    description = null,
    thumbnail = null
)
