/*
 * Matches the single-segment path shop and returns a SHOP Url that carries the query parameters,
 * or null for any other path.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

internal class ShopUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if(1 != pathParts.size) return null
        val params = mutableListOf<UrlParam>()

        // kolo://shop
        if("shop" != pathParts[0]) return null
        if(null != qParams && qParams.isNotEmpty()) {
            for(key in qParams.keys) {
                // Only the first value of each key is kept, as a string, e.g. a=1&a=2 gives a="1".
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.SHOP, params)
    }
}
