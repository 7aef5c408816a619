/*
 * Pairs the feeds path, with its placeholder feedId, with UrlType.FEED.
 */
package com.almerel.android.url.feed

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(FEED_PATH, UrlType.FEED)
class FeedStandaloneTabUrlProcessor
