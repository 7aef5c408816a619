/*
 * Matches the two-segment path search/requirements (plural) and builds a SEARCH Url from its
 * query; any other path or segment count gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SearchRequirementUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://search/requirements?filters=<filter>&filters=<filter>&<key>=<value>
        if("search" != pathParts[0]) return null
        if("requirements" != pathParts[1]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                if("filters" == key) {
                    // All filters values stay in one list-valued UrlParam, e.g.
                    // filters=a&filters=b gives [a, b], while every other key is reduced to its
                    // first value as a string.
                    qParams[key]?.let { params.add(UrlParam(key, it)) }
                }else {
                    params.add(UrlParam(key, qParams[key]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }
}
