/*
 * Matches exactly create/post and returns a CREATE_POST Url carrying the full url, with one
 * parameter per query key holding its first value. Every other path, including create/requirement,
 * returns null here.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class CreatePostUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("create".equals(pathParts[0])) {

        } else {
            return null
        }

        // The second segment decides between this processor and the one for create/requirement.
        if ("post".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Only the first value of each key is used.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.CREATE_POST, params)
    }
}
