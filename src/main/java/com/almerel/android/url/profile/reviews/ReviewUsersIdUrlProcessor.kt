/*
 * Pairs "/users/{userId}/reviews" with UrlType.PROFILE_REVIEWS; only its plural "users" segment
 * sets it apart from the "/user/" variant.
 */
package com.almerel.android.url.profile.reviews

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = REVIEW_USERS_URL_PATH, type = UrlType.PROFILE_REVIEWS)
class ReviewUsersIdUrlProcessor

private const val REVIEW_USERS_URL_PATH = "/users/{userId}/reviews"
