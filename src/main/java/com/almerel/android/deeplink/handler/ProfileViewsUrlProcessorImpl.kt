/*
 * Matches exactly user/analytics and returns a PROFILE_VIEWS Url carrying the full url and the
 * query parameters. Any other shape returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProfileViewsUrlProcessorImpl: DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        // The size check runs first so the index reads below stay in range. A path like
        // user/<id>/reviews fails here.
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("user" == pathParts[0])) {
            return null
        }
        if (!("analytics" == pathParts[1])) {
            return null
        }
        // Only the first value of each key is kept.
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.PROFILE_VIEWS, params)
    }
}
