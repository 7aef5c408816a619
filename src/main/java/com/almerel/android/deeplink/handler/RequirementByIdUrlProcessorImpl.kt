/*
 * Matches requirements/<id> and returns a REQUIREMENT Url with the query params. Its first
 * argument is the id segment, not the full url.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class RequirementByIdUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!(pathParts[0] == "requirements")) return null
        val requirementId = pathParts[1]
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                // filters keeps its whole value list, so ?filters=a&filters=b passes both values.
                // Every other key keeps only its first value.
                if(k == "filters") {
                    qParams[k]?.let { params.add(UrlParam(k, it)) }
                } else {
                    params.add(UrlParam(k, qParams[k]?.get(0).toString()))
                }
            }
        }
        return Url(requirementId ?: url, UrlType.REQUIREMENT, params)
    }
}
