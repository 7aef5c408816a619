/*
 * Pairs the tag page path, whose id segment is a placeholder, with UrlType.CATEGORY_PAGE.
 */
package com.almerel.android.url.categories

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(TAGS_PAGE_URL_PATH, UrlType.CATEGORY_PAGE)
class CategoryPageUrlProcessor
