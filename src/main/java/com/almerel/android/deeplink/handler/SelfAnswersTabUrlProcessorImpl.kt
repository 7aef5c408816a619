/*
 * Matches the single-segment path useranswers and returns a SELF_ANSWERS_TAB Url that carries the
 * query parameters, or null for any other path.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class SelfAnswersTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(1 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://useranswers
        if("useranswers" != pathParts[0]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                // Each key gives one UrlParam holding its first value as a string; any values
                // after the first are dropped.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.SELF_ANSWERS_TAB, params)
    }
}
