/*
 * Matches exactly my/references and returns an SP_REFERENCES Url with the full url and one param
 * per query key. No path segment becomes a param.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ReferenceUrlProcessorImpl: DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("my" == pathParts[0])) return null
        if (!("references" == pathParts[1])) return null
        // Only each key's first value is copied.
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.SP_REFERENCES, params)
    }
}
