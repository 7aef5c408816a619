/*
 * Recognises only invite/user and returns an INVITE_USER Url holding the original url and the
 * first value of each query parameter. Any extra data must arrive in the query string, since the
 * path carries none.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class InviteUserUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("invite" == pathParts[0]) {
            urlType = UrlType.INVITE_USER
        } else
            return null

        if ("user" != pathParts[1]) {
            return null
        }

        // Parameters are added in the map's key iteration order, taking one value per key.
        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
