/*
 * Converts posts/<postId> into a POSTS_MIXED_CANVAS Url carrying the original url, a postId
 * parameter from the second segment, and then the first value of each query key. Other shapes
 * return null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class PostUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("posts" == pathParts[0])
            urlType = UrlType.POSTS_MIXED_CANVAS
        else
            return null

        // For posts/42?ref=x the list becomes [postId=42, ref=x], with path values ahead of query
        // values.
        urlParams.add(UrlParam("postId", pathParts[1]))

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
