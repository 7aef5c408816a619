/*
 * Handles /feeds/{feedId} by returning a FEED Url over the original deeplink, with the feed id as
 * the first UrlParam followed by the query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FeedStandaloneTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        /*
            Deeplink path is of format /feeds/{feedId}
         */
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("feeds" != pathParts[0]) {
            return null
        }

        // Added before the query loop, so a query key also named feedId appears as a second entry
        // rather than replacing this one.
        urlParams.add(UrlParam("feedId", pathParts[1]))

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
            url,
            UrlType.FEED,
            urlParams
        )
    }
}
