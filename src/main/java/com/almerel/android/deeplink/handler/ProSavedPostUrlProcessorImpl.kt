/*
 * Parses the four-segment path pro/<id>/collections/<name> into a COLLECTIONS Url whose first
 * argument is the second segment. The fourth segment is stored under the "collections" key, ahead
 * of the query parameters, which keep their first value per key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProSavedPostUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (4 != pathParts.size)
            return null

        if ("pro" == pathParts[0]) {
            urlType = UrlType.COLLECTIONS
        } else
            return null

        urlId = pathParts[1]

        if ("collections" != pathParts[2]) {
            return null
        }

        // For example, pro/7/collections/saved yields Url("7", COLLECTIONS, [collections=saved,
        // ...]).
        urlParams.add(UrlParam("collections", pathParts[3]))

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
