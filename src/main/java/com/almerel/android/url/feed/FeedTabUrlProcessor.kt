/*
 * Pairs the feed tab path, with its placeholder id, with UrlType.FEED_TAB.
 */
package com.almerel.android.url.feed

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(FEED_TAB_URL_PATH, UrlType.FEED_TAB)
class FeedTabUrlProcessor
