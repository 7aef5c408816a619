/*
 * Matches user/<user-id>/hires and returns a USER_HIRES Url whose first parameter is userId, taken
 * from the middle segment, followed by the query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class UserHireUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(3 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()
        // kolo://user/<user-id>/hires
        if("user" != pathParts[0]) return null
        params.add(UrlParam("userId", pathParts[1]))
        // Only the first and third segments are compared and the middle one is accepted as any
        // string, so user/abc/hires gives userId="abc".
        if("hires" != pathParts[2]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.USER_HIRES, params)
    }
}
