/*
 * Implements the key-value store on one SharedPreferences instance, storing primitives directly
 * and turning models and lists into JSON strings with a single Gson instance. Every write opens
 * its own editor and calls apply(), which updates memory at once and writes to disk in the
 * background, so the suspend functions return without waiting for disk. Reads fall back to
 * defaults when a key is missing: null for strings, false for booleans, or the caller's default
 * for numbers.
 */
package com.almerel.android.storage.keyvalue

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.GeneralSecurityException
import java.util.ArrayList
import javax.inject.Inject

class KVStorageImpl @Inject constructor(
    private val sharedPreference: SharedPreferences
) : KVStorage {
    private val gson = Gson()

    override suspend fun saveString(key: String, value: String?) {
        sharedPreference.edit().putString(key, value).apply()
    }

    override suspend fun saveInt(key: String, value: Int) {
        sharedPreference.edit().putInt(key, value).apply()
    }

    override suspend fun saveLong(key: String, value: Long) {
        sharedPreference.edit().putLong(key, value).apply()
    }

    /**
     * Same read as getString, but a SecurityException or GeneralSecurityException raised by the
     * preferences becomes null instead of propagating.
     */
    override fun getStringOrNull(key: String): String? = try {
        sharedPreference.getString(key, null)
    } catch (e: SecurityException) {
        null
    } catch (e: GeneralSecurityException) {
        null
    }

    override fun getString(key: String): String? =
        sharedPreference.getString(key, null)

    override suspend fun saveBoolean(key: String, value: Boolean) {
        sharedPreference.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean =
        sharedPreference.getBoolean(key, false)

    override fun getInt(key: String, defValue: Int): Int =
        sharedPreference.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long): Long =
        sharedPreference.getLong(key, defValue)

    override suspend fun <T> saveModel(key: String, model: T) {
        sharedPreference.edit().putString(key, gson.toJson(model)).apply()
    }

    override fun <T> getModel(key: String, type: Class<out T>): T =
        gson.fromJson(sharedPreference.getString(key, null), type)

    override suspend fun <T> saveModelList(key: String, model: List<T>) {
        sharedPreference.edit().putString(key, gson.toJson(model)).apply()
    }

    override fun <T> getModelListMap(
        key: String,
        model: Class<out T>
    ): List<Map<String, Any?>>? {
        val preferenceJson = sharedPreference.getString(key, null)
        return if (null != preferenceJson) {
            // T is erased at runtime, so Gson parses each JSON object element into a map, which
            // matches the declared return type.
            val listType = object :
                TypeToken<List<T?>?>() {}.type
            gson.fromJson(preferenceJson, listType)
        } else {
            null
        }
    }

    /**
     * A missing key yields a new empty list rather than null; the TypeToken subclass keeps the
     * String element type for Gson.
     */
    override fun getStringArray(key: String): ArrayList<String> {
        val preferenceJson = sharedPreference.getString(key, null)
        return if (null != preferenceJson) {
            val listType = object :
                TypeToken<ArrayList<String>>() {}.type
            gson.fromJson(preferenceJson, listType)
        } else {
            arrayListOf()
        }
    }

    override suspend fun clearAll() {
        sharedPreference.edit().clear().apply()
    }

    /**
     * Each key is removed through its own editor and apply() call, one write per key.
     */
    override suspend fun clearPreferences(preferences: List<String>) {
        preferences.forEach { key ->
            removeKey(key)
        }
    }

    override suspend fun removeKey(key: String) {
        sharedPreference.edit().remove(key).apply()
    }
}
