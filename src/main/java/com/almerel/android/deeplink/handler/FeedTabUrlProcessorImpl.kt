/*
 * Handles /feed/tab/{tab}: the third segment becomes the Url's first argument, typed FEED_TAB,
 * with the query parameters kept as UrlParams.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FeedTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Three segments are needed, so /feed/tab alone returns null; /feeds/{id} differs both in
        // segment count and in its first word.
        if (!(3 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("feed" != pathParts[0]) {
            return null
        }

        if("tab" != pathParts[1]) {
            return null
        }

        // For /feed/tab/latest this is latest.
        val tabValue = pathParts[2]


        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(
            tabValue ?: url,
            UrlType.FEED_TAB,
            urlParams
        )

    }
}
