/*
 * Tags an empty class with a DeepLink pairing the path /search/qna with UrlType.SEARCH and the
 * array query parameter filters.
 */
package com.almerel.android.url.search

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = SEARCH_QNA_URL_PATH,
    queryParamArrayNames = ["filters"],
    type = UrlType.SEARCH
)
class SearchQnAUrlProcessor

private const val SEARCH_QNA_URL_PATH = "/search/qna"
