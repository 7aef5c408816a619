/*
 * Pairs the stores path with UrlType.FEED, the type the feeds path uses.
 */
package com.almerel.android.url.feed

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(STORE_FEED_PATH, UrlType.FEED)
class StoresFeedUrlProcessor
