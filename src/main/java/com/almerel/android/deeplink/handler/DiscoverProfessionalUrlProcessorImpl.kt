/*
 * Matches /discover/professionals exactly and returns a Url built from the original deeplink and
 * its query parameters, or null for any other path so the next processor is tried.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DiscoverProfessionalUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Two segments are required: /discover alone or /discover/professionals/x returns null
        // before any index is read.
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("discover" != pathParts[0]) {
            return null
        }

        if ("professionals" != pathParts[1]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    // Each key contributes one param holding its first value.
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.DISCOVER_PEOPLE, urlParams)

    }
}
