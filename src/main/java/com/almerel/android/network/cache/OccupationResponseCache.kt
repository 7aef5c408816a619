/*
 * Stores an occupation-list request as a cold flow that getOccupationResponse hands out. Until
 * fetchOccupation runs, the flow is empty and emits nothing. Each collection re-runs the request,
 * so no response is kept between collectors.
 */
package com.almerel.android.network.cache

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.occupation.OccupationResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.onboard.di.NetworkPrefetch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

private const val TAG = "OccupationResponseCache"

class OccupationResponseCache @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) : NetworkPrefetch<OccupationResponse> {
    private var occupations: Flow<OccupationResponse> = flowOf()
    override suspend fun fetchOccupation() {
        occupations = flow {
            try {
                // Uses "en" when no language is stored; the first argument is passed as an empty
                // string.
                val language = kvStorage.getString("language_key") ?: "en"
                emit(apiServices.getOccupationList("", language))
            } catch (e: Exception) {
                ConsoleLog.e(TAG, "fetchOccupation: ")
                L.trace(TAG)
                L.nonFatal(e)
            }
        }
    }

    override fun getOccupationResponse(): Flow<OccupationResponse> {
        return occupations
    }
}
