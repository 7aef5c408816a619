/*
 * Recognizes a three-segment path of the form pro/<id>/review and builds an ADD_REVIEW Url. Its
 * parameters are the user id, then the first value of each query key. Any other shape returns
 * null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class AddReviewUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        // The length check comes first, so indexes 0 to 2 below are always in range.
        if (3 != pathParts.size) {
            return null
        }

        val params: MutableList<UrlParam> = ArrayList()

        if ("pro".equals(pathParts[0])) {
            // The middle segment is taken verbatim, so pro/42/review gives userId=42; the
            // comparisons are case-sensitive.
            params.add(UrlParam("userId", pathParts[1]))
        } else {
            return null
        }

        if ("review".equals(pathParts[2])) {
        } else {
            return null
        }

        if (qParams!=null && !qParams.isEmpty()) {
            for (key in qParams.keys) {
                // Only index 0 of each key's value list is kept, added after userId.
                params.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, UrlType.ADD_REVIEW, params)
    }

}
