/*
 * Treats any two-segment path starting with discussions as a discussion link. The second segment,
 * already decoded by Uri, becomes the Url's first argument instead of the full deeplink, and the
 * type is DISCUSSION_DETAIL.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class DiscussionDetailsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(2 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("discussions" != pathParts[0]) {
            return null
        }

        // Any text is accepted here, with no format check; /discussions/abc yields abc.
        val discussionId = pathParts[1]

        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(
            discussionId ?: url,
            UrlType.DISCUSSION_DETAIL,
            urlParams
        )

    }
}
