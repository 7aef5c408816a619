/*
 * Matches two-segment users/{id} paths and builds a USER_PROFILE Url. It returns null for any
 * other count or first segment.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class UsersIdUrlProcessorImpl : DeeplinkUrlProcessor {
    private val pathUsers = "users"

    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if (2 != pathParts.size) {
            return null
        }
        val params = mutableListOf<UrlParam>()
        if (pathUsers != pathParts[0]) {
            return null
        }
        val usrId = pathParts[1]
        // For users/42?ref=a&ref=b the params are userId=42 and then ref=a. Later values of a
        // repeated key are dropped.
        params.add(UrlParam("userId", usrId))
        qParams?.let {
            it.keys.forEach { key ->
                params.add(UrlParam(key, it[key]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.USER_PROFILE, params)
    }

}
