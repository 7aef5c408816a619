/*
 * Pairs the discover posts path with UrlType.DISCOVER_POSTS through the DeepLink annotation.
 */
package com.almerel.android.url.discover

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DISCOVER_POST_URL_PATH, UrlType.DISCOVER_POSTS)
class DiscoverPostUrlProcessor
