/*
 * Declares keyed access to remote configuration values, including typed getters and JSON-decoded
 * models, along with control over fetching and activating new values.
 */
package com.almerel.android.frc

interface FrcHelper {
    fun getBoolean(key: String): Boolean
    fun getInteger(key: String): Int
    fun getLong(key: String): Long
    fun getString(key: String): String
    fun fetchAndActivate(completionListener: () -> Unit)
    fun fetch()
    fun activate()
    fun <T> getModel(key: String, type: Class<out T>): T
    fun getAsMap(key: String): Map<*, *>
    fun getAsList(key: String): List<*>
    fun getBooleanOrNull(key: String): Boolean?
}
