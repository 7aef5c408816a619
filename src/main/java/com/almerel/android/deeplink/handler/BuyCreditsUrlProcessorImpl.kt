/*
 * Matches exactly credits/information and returns a BUY_CREDITS Url on the full url, with one
 * parameter per query key holding that key's first value. Every other path shape returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class BuyCreditsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Paths with more or fewer than two segments are rejected before any index is read.
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("credits".equals(pathParts[0])) {

        } else {
            return null
        }

        if ("information".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Only the first value of each key is passed on.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.BUY_CREDITS, params)
    }
}
