/*
 * Matches the two-segment path search/qna and builds a SEARCH Url from its query; any other path
 * or segment count gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SearchQnAUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://search/qna?filters=<filter>&filters=<filter>&<key>=<value>
        if("search" != pathParts[0]) return null
        if("qna" != pathParts[1]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                if("filters" == key) {
                    // filters keeps every value as a single list, e.g. filters=a&filters=b becomes
                    // filters=[a, b]; other keys keep only the first value, turned into a string.
                    qParams[key]?.let { params.add(UrlParam(key, it)) }
                }else {
                    params.add(UrlParam(key, qParams[key]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }
}
