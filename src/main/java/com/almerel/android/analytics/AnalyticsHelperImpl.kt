/*
 * Sends analytics to three places. logEvent and the user-property calls go to the Amplitude client
 * built at construction. When an EventsSyncClient was given, they also go to it, with values
 * turned into strings. triggerEvent goes only to the survey SDK, which gets its user from
 * setUserId; createAnonymousUser clears the ids after logout. One instance is shared through the
 * companion's getInstance, and web pages reach logEvent through the WebViewEvents bridge.
 */
package com.almerel.android.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.almerel.android.amplitude.CustomAmplitudeLogCallback
import com.almerel.android.config.AnalyticsConfig
import com.almerel.android.events.sync.EventsSyncClient
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.ixlatro.androidSDK.IxlaTroSDK
import org.json.JSONObject

private const val TAG = "AnalyticsHelper"
private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
/** The survey SDK's access id (a manifest IXLATRO_ACCESS_ID takes its place). */
private const val IXLATRO_ACCESS_ID = "YOUR_IXLATRO_ACCESS_ID"

/**
 * One process-wide helper that fans every event and property out to Amplitude and, when remote
 * config enables it, to the app's own event sync pipeline. App events for in-app surveys go to
 * the Ixlatro SDK.
 */
class AnalyticsHelperImpl private constructor(
    private val context: Context,
    config: AnalyticsConfig,
    private val eventsSyncClient: EventsSyncClient?,
) : AnalyticsHelper {

    companion object {
        /**
         * Assigned only inside the synchronized factory and never cleared here, so it holds the
         * first helper for the rest of the process.
         */
        private var instance: AnalyticsHelperImpl? = null

        /**
         * The first call creates the helper; later calls return it and ignore their arguments.
         */
        @Synchronized
        fun getInstance(
            context: Context,
            config: AnalyticsConfig,
            eventsSyncClient: EventsSyncClient?,
        ): AnalyticsHelper {
            // Stores the application context rather than the caller's, so the process-wide helper
            // doesn't keep an activity alive.
            return instance ?: AnalyticsHelperImpl(context.applicationContext, config, eventsSyncClient).also {
                instance = it
            }
        }

        /**
         * The helper made by the Dagger graph, or null before it was first asked for.
         */
        fun getInstance(): AnalyticsHelper? = instance
    }

    /**
     * Built during construction, so the first getInstance call initializes Amplitude with the key
     * and with the session timeout from config. config is read only here and isn't kept.
     */
    private val amplitude: AmplitudeClient = Amplitude.getInstance()
        .initialize(context, AMPLITUDE_API_KEY)
        .setSessionTimeoutMillis(config.amplitudeConfigs.sessionTimeOutMillis)
        .setLogCallback(CustomAmplitudeLogCallback())

    /**
     * Volatile because events arrive on other threads, such as the job queue and WebView bridge
     * calls, while readers may be on any thread. -1 means no event has been logged yet in this
     * process.
     */
    @Volatile
    private var lastEventMillis = -1L

    override fun triggerEvent(event: String, properties: HashMap<String, out Any?>?) {
        ConsoleLog.d(TAG, "trigger $event $properties")
        val attributes = HashMap<String, Any>()
        // Null values are dropped because the attribute map holds non-null values only. A null
        // properties map gives an empty attribute map.
        properties?.forEach { (key, value) -> if (value != null) attributes[key] = value }
        try {
            IxlaTroSDK.getSdkManager(context).triggerEvent(event, attributes)
        } catch (e: Exception) {
            L.trace("Survey trigger $event")
            L.nonFatal(e)
        }
    }

    override fun logEvent(event: String, properties: Map<String, Any?>) {
        // Set before anything is sent, so the timestamp marks when logging was requested, even if
        // a later step throws.
        lastEventMillis = System.currentTimeMillis()
        ConsoleLog.d(TAG, "$event $properties")
        amplitude.logEvent(event, JSONObject(properties))
        // The sync client gets the same properties through asStrings, which drops nulls and
        // stringifies everything else.
        eventsSyncClient?.logEvent(event, properties.asStrings())
    }

    override fun logEvent(event: String, property: Pair<String, Any?>) {
        logEvent(event, mapOf(property))
    }

    override fun logEvent(event: String) {
        logEvent(event, emptyMap())
    }

    override fun getLastEventMillis(): Long = lastEventMillis

    override fun setUserId(userId: String) {
        amplitude.setUserId(userId)
        eventsSyncClient?.setUserId(userId)
        L.setUserId(userId)
        // The survey SDK knows the user by the app's id; triggerEvent needs that user.
        IxlaTroSDK.getSdkManager(context).run {
            // Runs on every setUserId call, initializing the SDK before the user is created in it.
            initializeIxlaTroSDK(context, IXLATRO_ACCESS_ID, false)
            createUser(userId)
        }
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        amplitude.setUserProperties(JSONObject(properties))
        eventsSyncClient?.addUserProperties(properties.asStrings())
    }

    override fun setUserProperty(k: String, v: Any?) {
        setUserProperties(mapOf(k to v))
    }

    override fun setDeviceProperties(props: Map<String, String?>) {
        eventsSyncClient?.addDeviceProperties(props.asStrings())
    }

    override fun clearUserProperties() {
        // Only Amplitude's user properties are cleared. Properties already added to the sync
        // client are left as they are.
        amplitude.clearUserProperties()
    }

    /**
     * After logout the next events belong to a new anonymous user: no user id and a fresh device
     * id.
     */
    override fun createAnonymousUser() {
        amplitude.setUserId(null)
        amplitude.regenerateDeviceId()
        IxlaTroSDK.getSdkManager(context).logout()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun setInstallSourceProperty() {
        @Suppress("DEPRECATION")
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        setUserProperty("install source", installer)
    }

    override fun setNetworkConfig(config: NetworkConfig) {
        eventsSyncClient?.setNetworkConfig(config)
    }

    override fun shutdown() {
        eventsSyncClient?.shutdown()
    }

    /**
     * Without a device id (the secure id can be missing) the generated one is kept.
     */
    override fun setDeviceIdProperty(deviceId: String?) {
        if (deviceId == null) return
        amplitude.setDeviceId(deviceId)
        // Goes to the sync client only, because setDeviceProperties doesn't touch Amplitude.
        // Amplitude got the id on the line above.
        setDeviceProperties(mapOf("deviceId" to deviceId))
    }

    /**
     * Lets the page log events through window.KoloAnalytics.logEvent(name, propertiesJson).
     */
    override fun trackWebViewEvents(webView: WebView) {
        // Calls from the page arrive on a WebView background thread rather than the main thread,
        // so logEvent and lastEventMillis are reached from there too.
        webView.addJavascriptInterface(WebViewEvents(), "KoloAnalytics")
    }

    private inner class WebViewEvents {
        @JavascriptInterface
        fun logEvent(event: String, propertiesJson: String?) {
            val properties = mutableMapOf<String, Any?>()
            try {
                // A null string is read as an empty object. For example, {"a":1} gives properties
                // with a = 1.
                val json = JSONObject(propertiesJson ?: "{}")
                // For a JSON null, opt returns JSONObject.NULL rather than null, so asStrings
                // keeps it as text instead of dropping it.
                json.keys().forEach { key -> properties[key] = json.opt(key) }
            } catch (e: Exception) {
                // If the JSON fails to parse, the event is still logged, just with no properties.
                ConsoleLog.e(TAG, "web event $event has bad properties $propertiesJson")
            }
            this@AnalyticsHelperImpl.logEvent(event, properties)
        }
    }

    /**
     * The sync pipeline takes string values only; null values are left out.
     */
    private fun Map<String, Any?>.asStrings(): Map<String, String> =
        entries.filter { it.value != null }.associate { it.key to it.value.toString() }
}
