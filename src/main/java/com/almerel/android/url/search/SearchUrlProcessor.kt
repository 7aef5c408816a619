/*
 * Tags an empty class with a DeepLink pairing the bare path /search with UrlType.SEARCH, and lists
 * no array query parameters.
 */
package com.almerel.android.url.search

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = SEARCH_URL_PATH,
    type = UrlType.SEARCH
)
class SearchUrlProcessor

private const val SEARCH_URL_PATH = "/search"
