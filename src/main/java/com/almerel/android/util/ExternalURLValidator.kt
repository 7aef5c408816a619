/*
 * Checks whether a link points at a known social or video site by comparing its host with fixed
 * host names. Each isValid function passes its hosts to doesUrlHostMatch, which gets the host from
 * getUrlHost and returns false when no host can be parsed.
 */
package com.almerel.android.util

import java.net.URI
import java.net.URISyntaxException

private const val FACEBOOK_HOST_URL = "facebook.com"
private const val FB_HOST_URL = "fb.com"
private const val INSTAGRAM_HOST_URL = "instagram.com"
private const val TWITTER_HOST_URL = "twitter.com"
private const val YOUTUBE_HOST_URL = "youtube.com"
private const val YOUTU_BE_HOST_URL = "youtu.be"

internal fun isValidFacebookUrl(url: String) = doesUrlHostMatch(url, FACEBOOK_HOST_URL, FB_HOST_URL)

internal fun isValidTwitterUrl(url: String) = doesUrlHostMatch(url, TWITTER_HOST_URL)

internal fun isValidInstagramUrl(url: String) = doesUrlHostMatch(url, INSTAGRAM_HOST_URL)

internal fun isValidYoutubeUrl(url: String) = doesUrlHostMatch(url, YOUTUBE_HOST_URL, YOUTU_BE_HOST_URL)

fun doesUrlHostMatch(url: String, vararg hostNames: String): Boolean {
    val host = getUrlHost(url) ?: return false
    return hostNames.any {
        // Accepts the exact host or any subdomain, so "m.facebook.com" matches. Because a leading
        // dot is required, "notfacebook.com" does not.
        host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
    }
}

private fun getUrlHost(url: String): String? {
    val trimmed = url.trim()
    val withScheme = if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(trimmed)) {
        trimmed
    } else {
        "https://$trimmed"
    }
    return try {
        URI(withScheme).host
    } catch (e: URISyntaxException) {
        null
    }
}
