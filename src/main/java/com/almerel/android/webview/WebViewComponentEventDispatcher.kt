/*
 * Reuses the shared analytics event dispatcher, unchanged, for the web view component.
 */
package com.almerel.android.webview

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

internal class WebViewComponentEventDispatcher(analyticsHelper: AnalyticsHelper) : EventDispatcher(analyticsHelper)
