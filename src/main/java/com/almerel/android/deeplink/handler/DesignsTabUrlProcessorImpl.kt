/*
 * Accepts exactly the path /designs and returns a DESIGNS Url that keeps the original deeplink
 * plus the query string as UrlParams. Anything else yields null, so DeeplinkHandler moves on to
 * its next processor.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DesignsTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(1 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("designs" != pathParts[0]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    // Only the first value per key survives: tag=a&tag=b becomes one param tag=a.
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.DESIGNS, urlParams)

    }
}
