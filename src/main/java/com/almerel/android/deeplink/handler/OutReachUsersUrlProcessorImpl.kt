/*
 * Handles users/<userId>/contact and, like the "user" and "pro" variants, produces an
 * OUTREACH_FLOW Url. It holds the original url, a userId parameter and the first value of each
 * query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class OutReachUsersUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("users" == pathParts[0])
            urlType = UrlType.OUTREACH_FLOW
        else
            return null

        urlParams.add(UrlParam("userId", pathParts[1]))

        // users/me/feed also has three segments starting with "users"; it is turned away here
        // because its third segment is "feed".
        if ("contact" != pathParts[2]) {
            return null
        }

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
