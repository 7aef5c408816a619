/*
 * Matches exactly search/products and returns a SEARCH Url with the full url and the query
 * parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class SearchProductsUrlProcessorImpl : DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        // Both segments must match exactly, so search/products/x or search/other returns null.
        if (2 != pathParts.size) return null
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("search" == pathParts[0])) return null
        if (!("products" == pathParts[1])) return null
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                // The filters list is passed whole to UrlParam; any other key is reduced to its
                // first value.
                if(k == "filters") {
                    qParams[k]?.let { params.add(UrlParam(k, it)) }
                } else {
                    params.add(UrlParam(k, qParams[k]?.get(0).toString()))
                }
            }
        }
        return Url(url, UrlType.SEARCH, params)
    }

}
