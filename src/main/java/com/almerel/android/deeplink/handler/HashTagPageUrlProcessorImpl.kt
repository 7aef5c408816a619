/*
 * Maps a hashtags/<tag> path to a CATEGORY_HASHTAG_PAGE Url whose first argument is the tag
 * segment instead of the full url. The first value of each query parameter is attached, and any
 * other shape yields null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class HashTagPageUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("hashtags" == pathParts[0]) {
            urlType = UrlType.CATEGORY_HASHTAG_PAGE
            // Any text in the second segment is accepted as the tag, because it is not checked.
            urlId = pathParts[1]
        } else
            return null

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
