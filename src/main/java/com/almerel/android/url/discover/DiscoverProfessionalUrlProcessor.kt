/*
 * Pairs the discover professionals path with UrlType.DISCOVER_PEOPLE, the type the people path
 * uses.
 */
package com.almerel.android.url.discover

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DISCOVER_PRO_URL_PATH, UrlType.DISCOVER_PEOPLE)
class DiscoverProfessionalUrlProcessor
