/*
 * Matches pro/<id>/hires and returns a USER_HIRES Url. It carries the full url, a userId param
 * taken from the middle segment, and then the query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProfileHandleHireUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (3 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("pro" == pathParts[0])) return null
        // userId is added ahead of the query params. If the third segment is not hires, the list
        // is dropped with the null result.
        params.add(UrlParam("userId",pathParts[1]))

        if (!("hires" == pathParts[2])) return null
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.USER_HIRES, params)
    }
}
