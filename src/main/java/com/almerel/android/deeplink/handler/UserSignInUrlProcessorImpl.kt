/*
 * Turns a path made of the single segment signin into a SIGN_IN Url that carries the query
 * parameters, and returns null for any other path.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class UserSignInUrlProcessorImpl : DeeplinkUrlProcessor {
    private val pathSignIn = "signin"

    override fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url? {
        if (1 != pathParts.size) {
            return null
        }
        val params = mutableListOf<UrlParam>()
        if (pathSignIn != pathParts[0]) {
            return null
        }
        // Only the first value of each query key is kept. For signin?next=a&next=b the params hold
        // next=a.
        qParams?.let {
            it.keys.forEach { key ->
                params.add(UrlParam(key, it[key]?.get(0).toString()))
            }
        }
        return Url(url, UrlType.SIGN_IN, params)
    }
}
