/*
 * Recognises only the literal path users/me/feed and returns a MY_POSTS_FEED Url carrying the
 * original url and the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class MyPostsFeedUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("users" == pathParts[0]) {
            urlType = UrlType.MY_POSTS_FEED
        } else
            return null

        // A users/<id>/contact path also has three segments starting with "users". It fails either
        // here or at the "feed" check below, which keeps it apart from this route.
        if ("me" != pathParts[1]) {
            return null
        }

        if ("feed" != pathParts[2]) {
            return null
        }

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
