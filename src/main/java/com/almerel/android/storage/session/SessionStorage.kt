/*
 * Contract to read, store and clear session data by string key.
 */
package com.almerel.android.storage.session

interface SessionStorage {
    fun <T> getSessionData(key: String, clazz: Class<out T>): T

    fun <T> putSessionData(key: String, data: T)

    fun clearSessionData(key: String)
}
