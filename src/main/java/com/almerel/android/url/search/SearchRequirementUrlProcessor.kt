/*
 * Tags an empty class with a DeepLink pairing the path /search/requirements with UrlType.SEARCH
 * and the array query parameter filters.
 */
package com.almerel.android.url.search

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = SEARCH_REQUIREMENTS_URL_PATH,
    queryParamArrayNames = ["filters"],
    type = UrlType.SEARCH
)
class SearchRequirementUrlProcessor

private const val SEARCH_REQUIREMENTS_URL_PATH = "/search/requirements"
