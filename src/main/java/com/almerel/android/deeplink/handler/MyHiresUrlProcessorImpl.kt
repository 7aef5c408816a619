/*
 * Matches a single-segment path equal to "myhires" and returns a MY_HIRES Url with the original
 * url and the first value of each query key. Extra segments, such as myhires/x, give null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class MyHiresUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (1 != pathParts.size)
            return null

        if ("myhires" == pathParts[0])
            urlType = UrlType.MY_HIRES
        else
            return null

        // A null or empty query map leaves the parameter list empty.
        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
