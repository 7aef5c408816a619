/*
 * Pairs the follow-categories path with UrlType.FOLLOW_CATEGORIES through the DeepLink annotation,
 * with no body.
 */
package com.almerel.android.url.categories

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(FOLLOW_CATEGORIES_URL, UrlType.FOLLOW_CATEGORIES)
class FollowCategoriesUrlProcessor
