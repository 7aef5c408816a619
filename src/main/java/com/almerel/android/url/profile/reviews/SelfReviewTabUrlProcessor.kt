/*
 * Pairs the fixed "/userreviews" path, which has no placeholder, with UrlType.SELF_REVIEW_TAB
 * through @DeepLink.
 */
package com.almerel.android.url.profile.reviews

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = SELF_REVIEWS_URL_PATH, type = UrlType.SELF_REVIEW_TAB)
class SelfReviewTabUrlProcessor

private const val SELF_REVIEWS_URL_PATH = "/userreviews"
