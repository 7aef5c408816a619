package com.almerel.android.webview

/**
 * Log tag, private to this file, so other files in the package cannot see it.
 */
private const val TAG = "WebViewComponent"
