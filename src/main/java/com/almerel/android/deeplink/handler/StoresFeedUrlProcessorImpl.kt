/*
 * Matches stores/<feedId> and returns a FEED Url whose first parameter is the feed id taken from
 * the path, followed by the query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class StoresFeedUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()

        // kolo://stores/<feedId>
        if("stores" != pathParts[0]) return null
        // This is added before the query loop, so a query key also named feedId adds a second
        // UrlParam with the same key instead of replacing this one.
        params.add(UrlParam("feedId", pathParts[1]))
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.FEED, params)
    }
}
