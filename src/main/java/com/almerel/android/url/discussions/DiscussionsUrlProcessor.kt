/*
 * Pairs the bare discussions path with UrlType.DISCUSSION_FEED through the DeepLink annotation.
 */
package com.almerel.android.url.discussions

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DISCUSSIONS_FEED_PATH, UrlType.DISCUSSION_FEED)
class DiscussionsUrlProcessor
