/*
 * Matches user/<user-id>/answers and returns an ANSWERS_TAB Url whose first parameter is userId,
 * taken from the middle segment, followed by the query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class UserAnswersTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(3 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://user/<user-id>/answers
        if("user" != pathParts[0]) return null
        // userId is added before the third segment is checked; if that check fails, the list is
        // thrown away along with the null result.
        params.add(UrlParam("userId", pathParts[1]))
        if("answers" != pathParts[2]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.ANSWERS_TAB, params)
    }
}
