/*
 * Matches the two-segment path pro/<id> and returns a USER_PROFILE_HANDLE Url. Its params are
 * userId from the second segment, followed by the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProfileHandleUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        // The exact length check keeps pro/<id>/hires and other three-segment paths out.
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("pro" == pathParts[0])) return null
        params.add(UrlParam("userId",pathParts[1]))
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.USER_PROFILE_HANDLE, params)
    }
}
