/*
 * Matches userdetails/<id> and returns a USER_PROFILE_DETAILS Url with one param per query key.
 * Its first argument is the id segment rather than the full url.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProfileDetailsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) return null

        val params: ArrayList<UrlParam> = ArrayList()

        if (!(pathParts[0] == "userdetails")) return null

        val userId = pathParts[1]
        // Each key keeps only its first value.
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(userId ?: url, UrlType.USER_PROFILE_DETAILS, params)
    }
}
