/*
 * Pairs the single-discussion path, with its placeholder id, with UrlType.DISCUSSION_DETAIL.
 */
package com.almerel.android.url.discussions

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DISCUSSIONS_DETAILS_PATH, UrlType.DISCUSSION_DETAIL)
class DiscussionDetailsUrlProcessor
