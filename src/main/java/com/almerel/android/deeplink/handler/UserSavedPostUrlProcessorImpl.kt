/*
 * Matches deep-link paths of exactly four segments shaped user/{userId}/collections/{collectionId}
 * and turns them into a COLLECTIONS Url. It checks the segment count, then the fixed words, and
 * returns null as soon as one check fails.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class UserSavedPostUrlProcessorImpl : DeeplinkUrlProcessor {
    private val pathUsers = "user"
    private val pathCollections = "collections"

    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        // The size is checked first, so every index read below stays in range.
        if (4 != pathParts.size) {
            return null
        }
        val params = mutableListOf<UrlParam>()
        if (pathUsers != pathParts[0]) {
            return null
        }
        val userId = pathParts[1]
        if (pathCollections != pathParts[2]) {
            return null
        }
        val collectionId = pathParts[3]
        // The collection id is stored under the key "collections". The user id goes into no
        // parameter.
        params.add(UrlParam(pathCollections, collectionId))
        // Each query key adds one parameter that keeps only its first value.
        qParams?.let {
            it.keys.forEach { key ->
                params.add(UrlParam(key, it[key]?.get(0).toString()))
            }
        }
        // The user id segment, not the full url, is passed as the Url's first argument.
        return Url(userId ?: url, UrlType.COLLECTIONS, params)
    }

}
