/*
 * Bundles an injected key-value storage and the API services into one injectable class that has no
 * members of its own.
 */
package com.almerel.android.ui.profile.repository

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage

import javax.inject.Inject

class StageRepository @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices
)
