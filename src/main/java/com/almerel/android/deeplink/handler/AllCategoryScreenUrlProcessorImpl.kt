/*
 * Matches exactly the path products/browse and returns an ALL_CATEGORIES_PRODUCTS Url. It keeps
 * the full url and takes the first value of each query key as a parameter. Any other segment count
 * or text returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class AllCategoryScreenUrlProcessorImpl: DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        // An empty matching branch lets the method go on; a mismatch returns null at once.
        if ("products".equals(pathParts[0])) {

        } else {
            return null
        }

        if ("browse".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null &&!qParams.isEmpty()) {
            for (key in qParams.keys) {
                // For ?a=1&a=2 only a=1 is kept.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.ALL_CATEGORIES_PRODUCTS, params)
    }
}
