// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served).
// No Firebase server is reached: values come from the in-app defaults (the defaults XML resource
// given to setDefaultsAsync(Int), read with the app's resources, and any map given to
// setDefaultsAsync(Map)); fetch finds no remote values, so activate has nothing new to apply.
// The Context comes from FirebaseApp once it is initialised; until then the XML defaults wait and
// the getters give the static defaults (false / 0 / "").
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var pendingDefaultsXml: Int? = null

    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult<Void>(null)
    }

    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        synchronized(this) { pendingDefaultsXml = resourceId }
        return try {
            loadPendingDefaults()
            Tasks.forResult<Void>(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) {
            // Keys add to the defaults held so far and older keys stay; the real call replaces the
            // whole defaults set, and decodes a ByteArray value as text rather than using its
            // toString.
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult<Void>(null)
    }

    /** There is no server to fetch from: it completes with no new values. */
    fun fetch(): Task<Void> = Tasks.forResult<Void>(null)

    /** Nothing was fetched, so no new values are activated (false). */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = activate()

    fun getValue(key: String): FirebaseRemoteConfigValue {
        loadPendingDefaultsQuietly()
        val value = synchronized(this) { defaults[key] }
        return if (value == null) {
            FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
        } else {
            FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT)
        }
    }

    fun getBoolean(key: String): Boolean =
        getValue(key).let { if (it.source == VALUE_SOURCE_STATIC) false else it.asBooleanOrNull() ?: false }

    fun getLong(key: String): Long = getValue(key).asString().trim().toLongOrNull() ?: 0L

    fun getString(key: String): String = getValue(key).asString()

    private fun loadPendingDefaultsQuietly() {
        try {
            loadPendingDefaults()
        } catch (e: Exception) {
            // A defaults resource that cannot be read leaves the values it held at their static
            // defaults; setDefaultsAsync reported the failure through its Task.
        }
    }

    private fun loadPendingDefaults() {
        synchronized(this) {
            val resourceId = pendingDefaultsXml ?: return
            val context = applicationContext() ?: return
            pendingDefaultsXml = null
            // These entries merge into the defaults held so far, where the real XML call replaces
            // them all.
            defaults.putAll(readDefaultsXml(context, resourceId))
        }
    }

    /** Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    private fun readDefaultsXml(context: Context, resourceId: Int): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            result[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        }
        return result
    }

    private fun applicationContext(): Context? = try {
        FirebaseApp.getInstance().applicationContext
    } catch (e: RuntimeException) {
        null
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1

        /**
         * This instance exists without FirebaseApp, whereas the real getInstance throws
         * IllegalStateException when the default FirebaseApp is not initialised.
         */
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
