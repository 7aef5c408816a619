/*
 * Turns a two-segment path starting with "fsnudge" into an FS_NUDGE Url. The Url's first argument
 * is the second segment rather than the full url, and the query parameters are copied after it.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FullScreenNudgeUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("fsnudge" == pathParts[0]) {
            urlType = UrlType.FS_NUDGE
            urlId = pathParts[1]
        } else
            return null

        // Only the first value of each query key is kept, so fsnudge/abc?src=a&src=b yields
        // Url("abc", FS_NUDGE, [UrlParam("src", "a")]).
        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
