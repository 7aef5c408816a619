package com.almerel.android.util

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * This only enables third-party cookies for this WebView; global cookie acceptance is left
 * unchanged.
 */
fun enableCookies(webView: WebView) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptThirdPartyCookies(webView, true)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
