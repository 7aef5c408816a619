/*
 * Pairs the all-collections user path with UrlType.SAVED through the DeepLink annotation.
 */
package com.almerel.android.url.collections

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(ALL_COLLECTIONS, UrlType.SAVED)
class AllCollectionsUrlProcessor
