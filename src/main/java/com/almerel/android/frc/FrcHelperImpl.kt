/*
 * Backs FrcHelper with FirebaseRemoteConfig. The getters read the currently activated values, and
 * getModel decodes a string value as JSON with Gson. fetch, activate and fetchAndActivate start
 * asynchronous tasks whose failures are only logged. Values fetched by fetch() are not seen by the
 * getters until activate() completes.
 */
package com.almerel.android.frc

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.almerel.android.exception.RemoteConfigFetchFailedException
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import javax.inject.Inject

class FrcHelperImpl @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : FrcHelper {

    private val gson = Gson()
    override fun getBoolean(key: String) = remoteConfig.getBoolean(key)
    /**
     * The long is narrowed to Int, so values outside the Int range wrap around.
     */
    override fun getInteger(key: String) = remoteConfig.getLong(key).toInt()
    override fun getLong(key: String) = remoteConfig.getLong(key)
    override fun getString(key: String): String = remoteConfig.getString(key)


    override fun fetchAndActivate(completionListener: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // The listener runs on both success and failure, before anything is logged, so callers
            // go on with the previously active or default values.
            completionListener.invoke()
            if (!it.isSuccessful)
                logException(it.exception)
        }
    }

    override fun fetch() {
        remoteConfig.fetch().addOnCompleteListener {
            if (!it.isSuccessful)
                ConsoleLog.e("REMOTE CONFIG", "Remote config fetch failed ${it.exception} ")
        }
    }

    override fun activate() {
        remoteConfig.activate().addOnCompleteListener {
            if (!it.isSuccessful)
                ConsoleLog.e("REMOTE CONFIG", "Remote config activate failed ${it.exception} ")
        }
    }

    override fun <T> getModel(key: String, type: Class<out T>): T {
        val json = remoteConfig.getString(key)
        // Malformed JSON makes Gson throw JsonSyntaxException, and nothing here catches it.
        return gson.fromJson(json, type)
    }

    override fun getAsMap(key: String): Map<*, *> {
        return getModel(key, Map::class.java)
    }

    override fun getAsList(key: String): List<*> {
        return getModel(key, List::class.java)
    }

    override fun getBooleanOrNull(key: String): Boolean? {
        return remoteConfig.getValue(key).let {
            // A source of 0 yields null. Any other source is parsed by asBoolean, which throws on
            // a string it can't read as a boolean.
            if (it.source == 0) null else it.asBoolean()
        }
    }

    private fun logException(exception: java.lang.Exception?) {
        ConsoleLog.e("REMOTE CONFIG", "Remote config fetchAndActivate failed $exception ")
        L.trace("Remote config fetchAndActivate failed")
        L.nonFatal(RemoteConfigFetchFailedException(exception?.stackTraceToString()))
    }
}
