/*
 * Matches only the single-segment path search and builds a SEARCH Url; two-segment paths such as
 * search/projects fail the size check and are handled by the two-segment search processors.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SearchUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(1 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://search?<key>=<value>
        if("search" != pathParts[0]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                // filters gets no special case here, so only the first value of each key is kept,
                // e.g. filters=a&filters=b gives filters="a".
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }
}
