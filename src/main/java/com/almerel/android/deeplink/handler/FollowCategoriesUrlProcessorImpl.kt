/*
 * Accepts the single segment followcategories, lowercase and unhyphenated as written, and returns
 * a FOLLOW_CATEGORIES Url over the original deeplink and its query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FollowCategoriesUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(1 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        // Exact match, so /followCategories or /follow-categories falls through to later
        // processors.
        if ("followcategories" != pathParts[0]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    // Each key contributes one param holding its first value.
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.FOLLOW_CATEGORIES, urlParams)

    }
}
