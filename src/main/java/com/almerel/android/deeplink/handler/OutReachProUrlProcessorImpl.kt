/*
 * Handles pro/<userId>/contact and returns an OUTREACH_FLOW Url. It holds the original url, a
 * userId parameter from the middle segment, and then the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class OutReachProUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("pro" == pathParts[0])
            urlType = UrlType.OUTREACH_FLOW
        else
            return null

        // This is added before the "contact" check, but a failed check returns null and the entry
        // is discarded. The path pro/<id>/hires has the same shape and is rejected only at that
        // check.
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
