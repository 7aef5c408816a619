/*
 * Matches /discover/posts exactly and maps it to a DISCOVER_POSTS Url carrying the original
 * deeplink and its query parameters; all other paths return null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DiscoverPostUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("discover" != pathParts[0]) {
            return null
        }

        // Case matters: /discover/Posts is rejected here because the comparison is plain string
        // equality.
        if ("posts" != pathParts[1]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    // Extra values of a repeated key are dropped.
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }


        return Url(url, UrlType.DISCOVER_POSTS, urlParams)


    }
}
