/*
 * Matches exactly requirements/new and returns a POST_REQUIREMENTS Url built on the full url. Each
 * query key adds a parameter holding its first value. Any other segment count or text returns
 * null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class CreateRequirementUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        // A case-sensitive match, so Requirements/new is rejected.
        if ("requirements".equals(pathParts[0])) {

        } else {
            return null
        }

        if ("new".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null &&!qParams.isEmpty()) {
            for (key in qParams.keys) {
                // For ?src=a&src=b only src=a is kept.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.POST_REQUIREMENTS, params)
    }
}
