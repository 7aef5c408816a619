/*
 * Handles three-segment manage/leads/<id> paths and produces a MANAGE_LEADS Url whose first
 * argument is the third segment. It keeps every value of the "filters" query key as a list, but
 * only the first value of other keys.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ManageLeadsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("manage" == pathParts[0]) {
            urlType = UrlType.MANAGE_LEADS
        } else
            return null

        if ("leads" != pathParts[1]) {
            return null
        }

        urlId = pathParts[2]

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                // For ?filters=a&filters=b&page=2 this adds UrlParam("filters", ["a", "b"]) and
                // then UrlParam("page", "2").
                if ("filters" == key) {
                    // A null value list skips this key instead of adding an entry for it.
                    val filters: List<String> = qParams[key] ?: continue
                    urlParams.add(UrlParam(key, filters))
                } else {
                    urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
                }
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
