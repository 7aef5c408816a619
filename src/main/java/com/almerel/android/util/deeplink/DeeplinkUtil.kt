/*
 * Normalises incoming deeplink URLs and picks out special link types. processDeeplinkUrl rewrites
 * the app's custom scheme into an https URL and, when the exclude flag is true, rebuilds it
 * through removeUriParameter without tracking parameters. handleSpecialDeeplink handles one link
 * type by forwarding its parameters to analytics, and returns whether it did so.
 */
package com.almerel.android.util.deeplink

import android.net.Uri
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType

private const val EXCLUDE_PARAMS = "exclude_params"

fun processDeeplinkUrl(url: String?): String? {
    if (url == null) return null
    // Every occurrence of the scheme prefix is replaced, so URLs that are already https pass
    // through unchanged.
    val urlWithHttpPrefix = url.replace("koloapp://", "https://koloapp.in/")
    val deeplinkUri = Uri.parse(urlWithHttpPrefix)
    if (deeplinkUri.queryParameterNames.contains(EXCLUDE_PARAMS)) {
        val shouldExclude = deeplinkUri.getQueryParameter(EXCLUDE_PARAMS)
        // Any casing of "true" counts; a missing, empty or other value leaves the URL as it is,
        // flag included.
        if (shouldExclude?.equals("true", ignoreCase = true) == true) {
            // For example, ?utm_source=a&id=5&exclude_params=true becomes ?id=5.
            return removeUriParameter(deeplinkUri, setOf("utm_", EXCLUDE_PARAMS)).toString()
        }
    }
    return urlWithHttpPrefix
}

fun removeUriParameter(uri: Uri, keys: Set<String>): Uri? {
    val params = uri.queryParameterNames
    val newUri = uri.buildUpon().clearQuery()
    params.forEach { param ->
        // Drops every parameter whose name starts with one of the keys
        if (keys.any { param.startsWith(it, ignoreCase = true) }) {
            return@forEach
        }
        // Only the first value of a repeated parameter is kept.
        val value = uri.getQueryParameter(param)
        newUri.appendQueryParameter(param, value)
    }
    return newUri.build()
}

fun handleSpecialDeeplink(url: Url?, analyticsHelper: AnalyticsHelper): Boolean {
    url ?: return false
    when (url.type) {
        UrlType.IXLATRO_EVENT_TRIGGER -> {
            val metadata = hashMapOf<String, Any?>()
            url.params?.forEach { metadata[it.key] = it.value }
            // Returning true tells the caller the link is consumed; a null params map sends empty
            // metadata.
            analyticsHelper.triggerEvent("click_to_trigger_survey", metadata)
            return true
        }
        else -> return false
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
