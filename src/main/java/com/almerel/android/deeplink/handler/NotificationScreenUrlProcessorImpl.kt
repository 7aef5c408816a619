/*
 * Parses usernotifications/tab/<name> into a USER_NOTIFICATIONS Url whose first argument is the
 * third segment, followed by the first value of each query key. For example,
 * usernotifications/tab/alerts yields Url("alerts", USER_NOTIFICATIONS, ...).
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class NotificationScreenUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlId: String?
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (3 != pathParts.size)
            return null

        if ("usernotifications" == pathParts[0])
            urlType = UrlType.USER_NOTIFICATIONS
        else
            return null

        if ("tab" != pathParts[1]) {
            return null
        }

        // Any third segment is accepted without checking, once the "tab" check above has passed.
        urlId = pathParts[2]

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(urlId ?: url, urlType, urlParams)
    }
}
