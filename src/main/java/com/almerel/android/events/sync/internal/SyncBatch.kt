/*
 * Sends an event batch, retrying failures other than 401 under one idempotency key per instance; a
 * last failure is swallowed.
 */
package com.almerel.android.events.sync.internal

import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.events.sync.internal.network.SyncApis
import com.almerel.android.events.sync.internal.network.model.request.SyncReqBody
import retrofit2.HttpException
import java.util.UUID

private const val MAX_TRIES = 3

class SyncBatch(private val networkConfig: NetworkConfig) {

  private val api = networkConfig.retrofit.create(SyncApis::class.java)
  private val idempotencyKey = UUID.randomUUID().toString()
  private var attempt = 1

  suspend fun syncEvents(batch: SyncReqBody) {
    try {
      attempt++
      api.sync(networkConfig.accessToken, idempotencyKey, batch)
    } catch (e: Exception) {
      when {
        // Unauthorized requests are not retried
        e is HttpException && e.code() == 401 -> return
        // attempt rises before each send to 2, 3, then 4; 4 exceeds MAX_TRIES, so three sends in
        // all.
        attempt <= MAX_TRIES -> syncEvents(batch)
        else -> return
      }
    }
  }
}
