/*
 * Contract for the header map and URL handed to the web view.
 */
package com.almerel.android.webview

internal interface WebViewDataProvider {
    fun setSourceInHeader(source: String?)
    fun getHeaders(): Map<String, String>
    fun getUrl(url: String?): String?
}
