/*
 * Matches the two-segment path search/professionals and builds a SEARCH Url from its query; any
 * other path gives null, so another processor can be tried.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SearchProfessionalsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://search/professionals?filters=<filter>&filters=<filter>&<key>=<value>
        if("search" != pathParts[0]) return null
        if("professionals" != pathParts[1]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                if("filters" == key) {
                    // The whole list is kept, so filters=a&filters=b gives one UrlParam whose
                    // value is the list [a, b]; every other key keeps only its first value, as a
                    // string.
                    qParams[key]?.let { params.add(UrlParam(key, it)) }
                }else {
                    params.add(UrlParam(key, qParams[key]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }
}
