/*
 * Matches two-segment paths that start with tags and returns a CATEGORY_PAGE Url. Unlike most
 * processors here, it passes the second segment instead of the full url as the Url's first
 * argument. Query keys are added with their first values.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class CategoryPageUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (2 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("tags".equals(pathParts[0])) {

        } else {
            return null
        }

        // Any text is accepted here, so tags/kitchen yields a Url whose first argument is
        // "kitchen".
        val slug = pathParts[1]

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // For each key, only index 0 of its list is used.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(slug ?: url, UrlType.CATEGORY_PAGE, params)
    }
}
