/*
 * Keeps session values in an in-memory map by string key. Reading a key that is missing or holds
 * null builds an instance through the class's public no-argument constructor and stores it, so
 * later reads of that key get the same object.
 */
package com.almerel.android.storage.session

import java.lang.reflect.InvocationTargetException

import javax.inject.Inject

class SessionStorageImpl @Inject constructor() : SessionStorage {

    private val sessionDataMap = HashMap<String, Any?>()

    override fun <T> getSessionData(key: String, clazz: Class<out T>): T {
        var data = sessionDataMap[key]
        if (data == null) {
            data = create(clazz)
            sessionDataMap[key] = data
        }
        // The cast is unchecked, so a stored value of another type fails only where the caller
        // uses it as T.
        return data as T
    }

    override fun <T> putSessionData(key: String, data: T) {
        sessionDataMap[key] = data
    }

    override fun clearSessionData(key: String) {
        sessionDataMap.remove(key)
    }

    fun <T> create(modelClass: Class<T>): T {
        try {
            return modelClass.getConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

}
