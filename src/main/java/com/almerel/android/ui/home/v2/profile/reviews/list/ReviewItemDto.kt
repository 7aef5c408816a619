package com.almerel.android.ui.home.v2.profile.reviews.list

import com.almerel.android.network.model.review.Review
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListItem

/**
 * A null mediaLinks becomes an empty list and a null isTrusted becomes false, so neither field is
 * null on the result.
 */
fun toReviewListItem(item: Review, isSelf: Boolean): ReviewListItem {
    return ReviewListItem(
        id = item.id,
        description = item.description,
        dateText = item.dateText,
        rating = item.rating,
        mediaLinkList = item.mediaLinks ?: emptyList(),
        reviewerName = item.reviewer.name,
        reviewerArea = item.reviewer.area,
        reviewerTitle = item.reviewer.profession,
        reviewerImage = item.reviewer.profilePicture,
        profileId = item.reviewer.id,
        showUserTitle = item.isNavigable,
        isSelfProfile = true,
        isTrusted = item.isTrusted ?: false
    )
}

/**
 * Keeps the input order. An empty input gives an empty list.
 */
fun toReviewList(items: List<Review>, isSelf: Boolean): List<ReviewListItem> {
    return items.map {
        toReviewListItem(it, isSelf)
    }
}
