/*
 * Accepts only /discussions with nothing after it and returns a DISCUSSION_FEED Url over the
 * original deeplink and its query parameters.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DiscussionsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {

        // Requiring exactly one segment keeps this from overlapping the /discussions/{id} detail
        // processor, which needs two.
        if (!(1 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("discussions" != pathParts[0]) {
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

        return Url(url, UrlType.DISCUSSION_FEED, urlParams)

    }
}
