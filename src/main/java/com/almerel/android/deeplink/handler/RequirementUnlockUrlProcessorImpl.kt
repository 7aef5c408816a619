/*
 * Matches exactly requirements/unlock/contacts and returns a REQ_UNLOCK_CLIENT Url carrying the
 * full url and the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class RequirementUnlockUrlProcessorImpl : DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Requiring three segments keeps this from overlapping requirements and requirements/<id>,
        // which have one and two segments.
        if (3 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!(pathParts[0] == "requirements")) return null
        if (!(pathParts[1] == "unlock")) return null
        if (!(pathParts[2] == "contacts")) return null
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.REQ_UNLOCK_CLIENT, params)
    }
}
