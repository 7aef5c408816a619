/*
 * Contract for the app's analytics layer: overloaded event logging, user and device properties,
 * identity reset, network config, install source and WebView event tracking. On logout EmployApp
 * calls clearUserProperties and then createAnonymousUser.
 */
package com.almerel.android.analytics

import android.content.pm.PackageManager
import android.webkit.WebView
import com.almerel.android.events.sync.data.NetworkConfig

interface AnalyticsHelper {
    fun triggerEvent(event: String, properties: HashMap<String, out Any?>?)
    fun logEvent(event: String, properties: Map<String, Any?>)
    fun getLastEventMillis(): Long
    fun setUserId(userId: String)
    fun setUserProperties(properties: Map<String, Any?>)
    fun setDeviceProperties(props: Map<String, String?>)
    fun setUserProperty(k: String, v: Any?)
    fun logEvent(event: String, property: Pair<String, Any?>)
    fun logEvent(event: String)
    fun clearUserProperties()
    fun createAnonymousUser()
    @Throws(PackageManager.NameNotFoundException::class)
    fun setInstallSourceProperty()
    fun setNetworkConfig(config: NetworkConfig)
    fun shutdown()
    fun setDeviceIdProperty(deviceId: String?)
    fun trackWebViewEvents(webView: WebView)
}
