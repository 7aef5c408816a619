/*
 * Matches the two-segment path search/projects and builds a SEARCH Url from its query; any other
 * path or segment count gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SearchProjectsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://search/projects?filters=<filter>&filters=<filter>&<key>=<value>
        if("search" != pathParts[0]) return null
        if("projects" != pathParts[1]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                if("filters" == key) {
                    // Repeated filters values stay together as one list-valued UrlParam, e.g.
                    // filters=x&filters=y gives filters=[x, y], while other keys are cut to their
                    // first value.
                    qParams[key]?.let { params.add(UrlParam(key, it)) }
                }else {
                    params.add(UrlParam(key, qParams[key]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }
}
