/*
 * Matches the two-segment path /discover/people and returns a DISCOVER_PEOPLE Url built from the
 * original deeplink and its query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DiscoverPeopleUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // The size check runs first so the index reads below cannot go out of range;
        // /discover/people/extra fails here.
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("discover" != pathParts[0]) {
            return null
        }

        if ("people" != pathParts[1]) {
            return null
        }

        // Query keys are copied in map order, first value only.
        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.DISCOVER_PEOPLE, urlParams)

    }
}
