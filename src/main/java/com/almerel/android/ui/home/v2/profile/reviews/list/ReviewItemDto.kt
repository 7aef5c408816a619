/*
 * Maps network Review objects to ReviewListItem rows for the list UI. Null mediaLinks becomes an
 * empty list and a null isTrusted becomes false.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import com.almerel.android.network.model.review.Review
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListItem

fun toReviewListItem(item: Review, isSelf: Boolean): ReviewListItem {
    return ReviewListItem(
        id = item.id,
        review = item.description,
        date = item.dateText,
        rating = item.rating,
        thumbnailUrls = item.mediaLinks ?: emptyList(),
        userName = item.reviewer.name,
        location = item.reviewer.area,
        profession = item.reviewer.profession,
        profilePicUrl = item.reviewer.profilePicture,
        reviewerId = item.reviewer.id,
        canViewReviewer = item.isNavigable,
        canShowOptions = true,
        isTrusted = item.isTrusted ?: false
    )
}

/**
 * Produces one item per review, in the same order as the input.
 */
fun toReviewList(items: List<Review>, isSelf: Boolean): List<ReviewListItem> {
    return items.map {
        toReviewListItem(it, isSelf)
    }
}
