/*
 * Matches pro/<id>/answers and returns an ANSWERS_TAB Url with userId from the middle segment,
 * then one param per query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class SPAnswersTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (3 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("pro" == pathParts[0])) return null
        params.add(UrlParam("userId",pathParts[1]))

        // Only the third segment tells this apart from the pro hires and reviews paths, which
        // share the same length and prefix.
        if (!("answers" == pathParts[2])) return null
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.ANSWERS_TAB, params)
    }
}
