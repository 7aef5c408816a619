/*
 * Recognises /posts/{postId}/edit and returns an EDIT_POST Url whose first argument is the post id
 * taken from the middle segment, with the query parameters attached.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class EditPostUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (!(3 == pathParts.size)) {
            return null
        }

        val urlParams = mutableListOf<UrlParam>()

        if ("posts" != pathParts[0]) {
            return null
        }

        // Read before the third segment is checked; if that segment is not edit, the id is
        // discarded with the null return.
        val postId = pathParts[1]

        if ("edit" != pathParts[2]) {
            return null
        }


        qParams?.let {
            if (it.isNotEmpty()) {
                for (key in qParams.keys) {
                    val listOfValue = qParams[key]
                    val param = UrlParam(key, listOfValue?.get(0).toString())
                    urlParams.add(param)
                }
            }
        }

        return Url(
            postId ?: url,
            UrlType.EDIT_POST,
            urlParams
        )

    }
}
