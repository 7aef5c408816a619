/*
 * Matches the single-segment path completeprofile and turns it into a PROFILE_COMPLETION Url that
 * carries the full url plus the query parameters. Any other path yields null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProfileCompletionUrlProcessorImpl: DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (1 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("completeprofile" == pathParts[0])) {
            return null
        }
        // Only the first value of each query key is copied, so ?a=1&a=2 gives a=1.
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.PROFILE_COMPLETION, params)
    }
}
