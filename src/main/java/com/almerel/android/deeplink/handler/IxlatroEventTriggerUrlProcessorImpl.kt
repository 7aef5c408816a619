/*
 * Matches a path of exactly one segment, survey, and returns an IXLATRO_EVENT_TRIGGER Url carrying
 * the full url. Each query key adds its first value as a parameter. Any other path returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class IxlatroEventTriggerUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // A longer path such as survey/x is rejected by this size check.
        if (1 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("survey".equals(pathParts[0])) {

        } else {
            return null
        }

        if (qParams!=null &&!qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Only the first value of a repeated key is used.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.IXLATRO_EVENT_TRIGGER, params)
    }
}
