/*
 * Matches exactly search/interested_requirements and returns a SEARCH Url holding the full url and
 * the query parameters. The designs and products search paths give the same type.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class SearchInterestsUrlProfileImpl : DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("search" == pathParts[0])) return null
        if (!("interested_requirements" == pathParts[1])) return null
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                // For ?filters=a&filters=b&page=2&page=3, the params become filters=[a, b] and
                // page=2.
                if(k == "filters") {
                    qParams[k]?.let { params.add(UrlParam(k, it)) }
                } else {
                    params.add(UrlParam(k, qParams[k]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }


}
