/*
 * Tags an empty class with a DeepLink pairing the path /search/designs with UrlType.SEARCH and the
 * array query parameter filters.
 */
package com.almerel.android.url.search

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = SEARCH_DESIGNS_URL_PATH,
    queryParamArrayNames = ["filters"],
    type = UrlType.SEARCH
)
class SearchDesignsUrlProcessor

private const val SEARCH_DESIGNS_URL_PATH = "/search/designs"
