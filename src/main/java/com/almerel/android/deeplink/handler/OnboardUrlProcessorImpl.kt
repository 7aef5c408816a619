/*
 * Turns onboardUser/<id> into a USER_ON_BOARDING Url whose first argument is the second segment,
 * followed by the first value of each query parameter. Other paths return null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class OnboardUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        // The mixed-case "onboardUser" must match exactly, so onboarduser/<id> is rejected.
        if ("onboardUser" == pathParts[0]) {
            urlType = UrlType.USER_ON_BOARDING
        } else
            return null

        urlId = pathParts[1]

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
