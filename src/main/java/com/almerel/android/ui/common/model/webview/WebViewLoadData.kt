/*
 * Holds a URL and the request headers to load it with in a web view.
 */
package com.almerel.android.ui.common.model.webview

data class WebViewLoadData(
    val url: String,
    val headers: Map<String, String>
)
