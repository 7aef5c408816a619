/*
 * Matches the single-segment path dashboard and returns an SP_DASHBOARD Url that carries the query
 * parameters, or null for any other path.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SpDashboardUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(1 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://dashboard
        if("dashboard" != pathParts[0]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                // Each key gives one UrlParam holding its first value as a string; later values
                // for that key are dropped.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.SP_DASHBOARD, params)
    }
}
