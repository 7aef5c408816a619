/*
 * Matches exactly create/requirement and returns a POST_REQUIREMENTS_OLD Url, a separate type from
 * the requirements/new path. The full url is kept, with the first value of each query key as a
 * parameter. Any other path returns null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class CreateRequirementsOldUrlProcessorImpl : DeeplinkUrlProcessor {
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

        // The singular requirement is what matches; requirements is rejected.
        if ("requirement".equals(pathParts[1])) {

        } else {
            return null
        }

        if (qParams!=null &&!qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Each key contributes one UrlParam from index 0 of its list.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.POST_REQUIREMENTS_OLD, params)
    }
}
