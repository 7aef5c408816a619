// Stand-in for com.webengage.sdk.android.WebEngage (WebEngage Android SDK, not served): the entry
// point the app calls. No WebEngage servers are reached; registrations and state are kept in
// memory, and receive() hands a push payload to the registered push callbacks.
package com.webengage.sdk.android

import android.content.Context
import android.os.Bundle
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class WebEngage private constructor() {

    private val user = User()
    private val analytics = Analytics()

    /** Set by WebEngageActivityLifeCycleCallbacks; null until the SDK is initialised. */
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var config: WebEngageConfig? = null
        private set

    @Volatile
    var registrationID: String? = null
        private set

    fun user(): User = user

    fun analytics(): Analytics = analytics

    fun setRegistrationID(registrationID: String) {
        this.registrationID = registrationID
    }

    /**
     * A push message from FCM: every entry goes into the custom data and the payload JSON. Each
     * push callback may replace the data or drop it (by returning null); what is left is shown.
     */
    fun receive(data: Map<String, String>) {
        val customData = Bundle()
        data.forEach { (key, value) -> customData.putString(key, value) }
        var notification: PushNotificationData? =
            PushNotificationData(JSONObject(data), customData)
        for (callback in pushCallbacks) {
            // Unlike the SDK, which draws the notification, this stub draws nothing: it calls
            // onPushNotificationShown on every callback once all of them have passed the data on,
            // and a null from any callback ends it silently.
            notification = callback.onPushNotificationReceived(context, notification) ?: return
        }
        for (callback in pushCallbacks) {
            callback.onPushNotificationShown(context, notification)
        }
    }

    internal fun init(context: Context, config: WebEngageConfig) {
        this.context = context.applicationContext ?: context
        this.config = config
    }

    companion object {
        private val instance = WebEngage()
        private val pushCallbacks = CopyOnWriteArrayList<PushNotificationCallbacks>()
        /**
         * In-app callbacks are only stored here and nothing calls them, whereas the SDK calls them
         * around each in-app message it shows.
         */
        private val inAppCallbacks = CopyOnWriteArrayList<InAppNotificationCallbacks>()

        @JvmStatic
        fun get(): WebEngage = instance

        @JvmStatic
        fun registerPushNotificationCallback(callback: PushNotificationCallbacks) {
            pushCallbacks.addIfAbsent(callback)
        }

        @JvmStatic
        fun unregisterPushNotificationCallback(callback: PushNotificationCallbacks) {
            pushCallbacks.remove(callback)
        }

        @JvmStatic
        fun registerInAppNotificationCallback(callback: InAppNotificationCallbacks) {
            inAppCallbacks.addIfAbsent(callback)
        }

        @JvmStatic
        fun unregisterInAppNotificationCallback(callback: InAppNotificationCallbacks) {
            inAppCallbacks.remove(callback)
        }
    }
}
