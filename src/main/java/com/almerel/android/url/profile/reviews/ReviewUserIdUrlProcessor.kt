/*
 * Pairs "/user/{userId}/reviews" with UrlType.PROFILE_REVIEWS, the same type that the "/pro/" and
 * "/users/" review paths use.
 */
package com.almerel.android.url.profile.reviews

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = REVIEW_USER_URL_PATH, type = UrlType.PROFILE_REVIEWS)
class ReviewUserIdUrlProcessor

private const val REVIEW_USER_URL_PATH = "/user/{userId}/reviews"
