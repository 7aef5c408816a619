package com.almerel.android.storage.keyvalue

import java.util.ArrayList

/**
 * User preferences storage interface
 */
interface KVStorage {

    /**
     * Save string to storage.
     *
     * @param key   key to save the value
     * @param value value to be saved
     */
    suspend fun saveString(key: String, value: String?)

    suspend fun saveInt(key: String, value: Int)

    suspend fun saveLong(key: String, value: Long)

    /**
     * Get String from preferences by key, or null if it can't be read
     *
     * @param key key to find the stored value
     */
    fun getStringOrNull(key: String): String?

    /**
     * Get String from preferences by key
     *
     * @param key key to find the stored value
     */
    fun getString(key: String): String?

    /**
     * Save boolean to storage.
     *
     * @param key   key to save the value
     * @param value value to be saved
     */
    suspend fun saveBoolean(key: String, value: Boolean)

    /**
     * Get Boolean from preferences by key
     *
     * @param key key to find the stored value
     */
    fun getBoolean(key: String): Boolean

    /**
     * Returns defValue, -1 unless given, when the key is absent.
     */
    fun getInt(key: String, defValue: Int = -1): Int

    /**
     * Returns defValue, -1L unless given, when the key is absent.
     */
    fun getLong(key: String, defValue: Long = -1L): Long

    /**
     * Save any model to storage. Use gson to serialize model object.
     *
     * @param key   key to save the value
     * @param model model object that must be saved
     */
    suspend fun <T> saveModel(key: String, model: T)

    /**
     * Get any Object from preferences by key.
     *
     * @param key key to find the stored value
     * @param type class type
     */
    fun <T> getModel(key: String, type: Class<out T>): T

    suspend fun <T> saveModelList(key: String, model: List<T>)

    /**
     * Null when the key is absent; elements come back as maps of field name to value, not as
     * instances of type.
     */
    fun <T> getModelListMap(key: String, type: Class<out T>): List<Map<String, Any?>>?

    fun getStringArray(key: String): ArrayList<String>

    suspend fun removeKey(key: String)

    /**
     * Removes every key in the store, not only those written by one caller.
     */
    suspend fun clearAll()

    /**
     * Removes only the listed keys; absent keys are ignored.
     */
    suspend fun clearPreferences(preferences: List<String>)
}
