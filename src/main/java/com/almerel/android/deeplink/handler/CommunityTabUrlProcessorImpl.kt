/*
 * Matches feed/community/tab/<tabId> and returns a COMMUNITY_TAB Url whose first argument is the
 * tab id, not the full url. Each query key adds its first value as a parameter. Any other path
 * gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class CommunityTabUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // Exactly four segments are required, so pathParts[3] below is always in range.
        if (4 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("feed".equals(pathParts[0])) {
        } else {
            return null
        }

        if ("community".equals(pathParts[1])) {
        } else {
            return null
        }

        if ("tab".equals(pathParts[2])) {
        } else {
            return null
        }

        // The last segment is taken as is, so feed/community/tab/7 passes "7".
        val tabId = pathParts[3]

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Later values of a repeated key are dropped.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(tabId ?: url, UrlType.COMMUNITY_TAB, params)
    }
}
