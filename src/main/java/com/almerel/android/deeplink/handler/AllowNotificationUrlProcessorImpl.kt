/*
 * Matches exactly internal/allow_notifications and returns an ALLOW_NOTIFICATION_PERMISSION Url
 * built on the full url. Each query key becomes a parameter holding its first value. Any other
 * path gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class AllowNotificationUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("internal".equals(pathParts[0])) {

        } else {
            return null
        }

        // The comparison is case-sensitive, so Allow_Notifications does not match.
        if ("allow_notifications".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Keys are added in the map's iteration order, one UrlParam per key.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.ALLOW_NOTIFICATION_PERMISSION, params)
    }
}
