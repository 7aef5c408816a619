/*
 * Matches the single segment requirements and returns an ALL_REQUIREMENTS Url with the full url
 * and the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class RequirementsUrlProcessorImpl : DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        // requirements/<id> has two segments and is rejected here, so only the bare list path
        // matches.
        if (1 != pathParts.size) {
            return null
        }
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("requirements" == pathParts[0])) {
            return null
        }
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.ALL_REQUIREMENTS, params)
    }
}
