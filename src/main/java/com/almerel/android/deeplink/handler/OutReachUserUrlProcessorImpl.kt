/*
 * Handles user/<userId>/contact and gives an OUTREACH_FLOW Url. It holds the original url, a
 * userId parameter taken from the middle segment, and the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class OutReachUserUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("user" == pathParts[0])
            urlType = UrlType.OUTREACH_FLOW
        else
            return null

        // userId comes first in the list. A query key also named userId is appended as a second
        // entry rather than replacing this one.
        urlParams.add(UrlParam("userId", pathParts[1]))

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
