/*
 * Accepts exactly mutual/contacts and wraps the original url in a MUTUAL_CONTACTS_FLOW Url. The
 * query string, taking the first value per key, is its only source of parameters, and any other
 * path returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class MutualContactFlowUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("mutual" == pathParts[0]) {
            urlType = UrlType.MUTUAL_CONTACTS_FLOW
        } else
            return null

        // The segment count was checked first, so reading pathParts[1] here cannot go out of
        // range.
        if ("contacts" != pathParts[1]) {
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
