/*
 * Handles pro/<userId>/hires and produces a USER_HIRES Url. It holds the original url, a userId
 * parameter from the middle segment, and the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProHireUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("pro" == pathParts[0])
            urlType = UrlType.USER_HIRES
        else
            return null

        urlParams.add(UrlParam("userId", pathParts[1]))

        // pro/<id>/contact has the same shape and is rejected only here. The userId added above is
        // dropped along with the null result.
        if ("hires" != pathParts[2]) {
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
