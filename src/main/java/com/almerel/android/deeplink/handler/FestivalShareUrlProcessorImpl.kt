/*
 * Matches /festival/banner exactly and returns a FESTIVAL_SHARE Url holding the original deeplink
 * and its query parameters, otherwise null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FestivalShareUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Checked before indexing, so single-segment paths such as /festival return null instead
        // of throwing.
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("festival" != pathParts[0]) {
            return null
        }

        if ("banner" != pathParts[1]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    // Only the first value of a repeated key is kept.
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.FESTIVAL_SHARE, urlParams)

    }
}
