/*
 * Matches exactly user/allcollections and returns a SAVED Url that carries the full url. Each
 * query key adds a parameter holding its first value. A wrong segment count or text gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class AllCollectionsUrlProcessorImpl: DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {

        // Checking the size first keeps pathParts[0] and pathParts[1] in range.
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("user" == pathParts[0]) {
        } else {
            return null
        }

        if ("allcollections" == pathParts[1]) {
        } else {
            return null
        }

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Repeated values for the same key are dropped after the first.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.SAVED, params)
    }
}
