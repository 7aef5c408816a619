/*
 * Accepts only the exact path gethired/intro and returns a GET_HIRED_INTRO Url carrying the full
 * url unchanged plus the first value of each query parameter. Any other path or segment count
 * gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class GetHiredIntroUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("gethired" == pathParts[0]) {
            urlType = UrlType.GET_HIRED_INTRO
        } else
            return null

        // The second segment is matched exactly and case-sensitively, so gethired/Intro is
        // rejected.
        if ("intro" != pathParts[1]) {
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
