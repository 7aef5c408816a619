/*
 * Pairs the hashtag page path, with its placeholder id, with UrlType.CATEGORY_HASHTAG_PAGE.
 */
package com.almerel.android.url.categories

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(HASHTAG_PAGE_URL_PATH, UrlType.CATEGORY_HASHTAG_PAGE)
class HashTagPageUrlProcessor
