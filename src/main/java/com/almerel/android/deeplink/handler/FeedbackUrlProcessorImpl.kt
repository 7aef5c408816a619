/*
 * Handles /users/{userId}/connection-feedback by returning a CONNECTION_FEEDBACK Url over the
 * original deeplink, with the user id as the first UrlParam and the query parameters after it.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class FeedbackUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(3 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("users" != pathParts[0]) {
            return null
        }

        // Added before the third segment is checked; when that segment is not connection-feedback,
        // the list is dropped with the null return and later processors still get their turn.
        val userIdParam = UrlParam("userId", pathParts[1])
        urlParams.add(userIdParam)

        if ("connection-feedback" != pathParts[2]) {
            return null
        }

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(url, UrlType.CONNECTION_FEEDBACK, urlParams)

    }

}
