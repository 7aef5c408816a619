/*
 * Takes a URL and reports its outcome through WebLinkServiceListeners callbacks.
 */
package com.almerel.android.util.weblinkpreview

interface WebLinkService {
    fun webLinkNetworkCall(url: String, listeners: WebLinkServiceListeners)
}
