/*
 * Pairs the singular "/pro/{userId}/review" with UrlType.ADD_REVIEW, while "/pro/{userId}/reviews"
 * maps to PROFILE_REVIEWS.
 */
package com.almerel.android.url.profile.reviews

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = ADD_REVIEW_URL_PATH, type = UrlType.ADD_REVIEW)
class AddReviewUrlProcessor

private const val ADD_REVIEW_URL_PATH = "/pro/{userId}/review"
