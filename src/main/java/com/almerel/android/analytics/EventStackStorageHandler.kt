/*
 * Saves and loads one EventStackData through KVStorage, both using the same fixed key.
 */
package com.almerel.android.analytics

import com.almerel.android.navigation.data.EventStackData
import com.almerel.android.storage.keyvalue.KVStorage

private const val KEY_STACK_STORAGE = "KEY_STACK_STORAGE"

class EventStackStorageHandler(private val kvStorage: KVStorage) {

    suspend fun storeStack(stackData: EventStackData) {
        kvStorage.saveModel(KEY_STACK_STORAGE, stackData)
    }

    fun getStack(): EventStackData? {
        // Reads back whatever storeStack last wrote under that key; unlike storeStack, this call
        // does not suspend.
        return kvStorage.getModel(KEY_STACK_STORAGE, EventStackData::class.java)
    }
}
