/*
 * Matches user/<id>/reviews and returns a PROFILE_REVIEWS Url, the same type the pro and users
 * review paths produce. Its params are userId from the middle segment, followed by the query
 * parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ReviewUserIdUrlProcessorImpl: DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (3 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("user" == pathParts[0])) {
            return null
        }
        params.add(UrlParam("userId",pathParts[1]))

        if (!("reviews" == pathParts[2])) {
            return null
        }
        // Each key contributes only its first value.
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.PROFILE_REVIEWS, params)
    }
}
