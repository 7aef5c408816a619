/*
 * Pairs the discover people path with UrlType.DISCOVER_PEOPLE through the DeepLink annotation.
 */
package com.almerel.android.url.discover

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DISCOVER_PEOPLE_URL_PATH, UrlType.DISCOVER_PEOPLE)
class DiscoverPeopleUrlProcessor
