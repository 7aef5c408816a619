/*
 * Matches ads/<id> and returns a POSTS_MIXED_CANVAS Url. Its params start with postId from the
 * second segment, followed by the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class PromotedPostUrlProcessorImpl: DeeplinkUrlProcessor {

    override fun processDeeplink(
        url: String, pathParts: List<String>, qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }
        val params: ArrayList<UrlParam> = ArrayList()
        if (!("ads" == pathParts[0])) {
            return null
        }
        // For ads/42?src=mail, the params become postId=42 and then src=mail.
        params.add(UrlParam("postId", pathParts[1]))
        if (qParams != null && !qParams.isEmpty()) {
            for (k in qParams.keys) {
                params.add(UrlParam(k, qParams[k]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.POSTS_MIXED_CANVAS, params)
    }
}
