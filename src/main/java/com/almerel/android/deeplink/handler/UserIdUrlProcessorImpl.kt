/*
 * Matches the two-segment path user/<user-id> and returns a USER_PROFILE Url; three-segment paths
 * such as user/<id>/answers fail the size check and are matched by their own processors.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class UserIdUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(2 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://user/<user-id>
        if("user" != pathParts[0]) return null
        // The id is the raw path segment with no checks on it, e.g. user/42 gives
        // UrlParam("userId", "42").
        params.add(UrlParam("userId", pathParts[1]))
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.USER_PROFILE, params)
    }
}
