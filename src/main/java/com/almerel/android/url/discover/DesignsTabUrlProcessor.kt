/*
 * Pairs the fixed designs path with UrlType.DESIGNS through the DeepLink annotation.
 */
package com.almerel.android.url.discover

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(DESIGNS_URL_PATH, UrlType.DESIGNS)
class DesignsTabUrlProcessor
