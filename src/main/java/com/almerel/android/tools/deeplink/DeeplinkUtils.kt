package com.almerel.android.tools.deeplink

/**
 * Return ;List of url that we want to support
 * */
fun getDeeplinkUrl(): List<String> {
    // Returns an empty list, so no URL is listed as supported.
    return listOf()
}
