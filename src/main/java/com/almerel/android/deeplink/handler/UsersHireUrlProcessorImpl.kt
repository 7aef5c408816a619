/*
 * Matches the three-segment path users/{userId}/hires and builds a USER_HIRES Url. The user id
 * comes first under the key userId, followed by the first value of each query key.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class UsersHireUrlProcessorImpl : DeeplinkUrlProcessor {
    private val pathUsers = "users"
    private val pathHires = "hires"

    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        if (3 != pathParts.size) {
            return null
        }

        val params = mutableListOf<UrlParam>()

        if (pathUsers != pathParts[0]) {
            return null
        }
        val userId = pathParts[1]
        // The userId parameter is added before the third segment is checked. If that segment is
        // not hires, the list is dropped and null is returned.
        params.add(UrlParam("userId", userId))

        if (pathHires != pathParts[2]) {
            return null
        }

        // For users/7/hires?tab=x the params become userId=7, tab=x.
        qParams?.let {
            it.keys.forEach { key ->
                params.add(UrlParam(key, it[key]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.USER_HIRES, params)
    }

}
