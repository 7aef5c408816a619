/*
 * Pairs "/pro/{userId}/reviews" with UrlType.PROFILE_REVIEWS; a path that ends in the singular
 * "review" maps to ADD_REVIEW instead.
 */
package com.almerel.android.url.profile.reviews

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = REVIEW_PRO_URL_PATH, type = UrlType.PROFILE_REVIEWS)
class ReviewProfileHandleUrlProcessor

private const val REVIEW_PRO_URL_PATH = "/pro/{userId}/reviews"
