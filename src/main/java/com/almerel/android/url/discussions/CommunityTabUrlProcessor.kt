/*
 * Pairs the community tab path, with its placeholder id, with UrlType.COMMUNITY_TAB.
 */
package com.almerel.android.url.discussions

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(COMMUNITY_TAB_URL_PATH, UrlType.COMMUNITY_TAB)
class CommunityTabUrlProcessor
