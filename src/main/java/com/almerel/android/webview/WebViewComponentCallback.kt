/*
 * Receives WebViewComponent's page lifecycle, errors, URL updates, navigation requests and
 * page-triggered exits. The exit and navigation-record calls arrive from JavaScript bridge
 * threads.
 */
package com.almerel.android.webview

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.common.model.navigation.NavigationTo

interface WebViewComponentCallback {

    fun onExitWebViewExit(url: String?)

    fun recordWebViewNavigation(url: String?)

    fun onPageLoadStarted(url: String?)

    fun onPageLoadFinish(url: String?, title: String?)

    fun updatePageUrl(requestUrl: String, url: Url)

    fun onPageError(isMainFrameError: Boolean)

    fun handleNavigation(navigation: NavigationTo, shouldExit: Boolean)
}
