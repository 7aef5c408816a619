/*
 * Suspending Retrofit POST to v1/events with token and idempotency key headers; non-2xx replies
 * throw HttpException.
 */
package com.almerel.android.events.sync.internal.network

import com.almerel.android.events.sync.internal.network.model.request.SyncReqBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SyncApis {

  @POST("v1/events")
  suspend fun sync(
    @Header("authorization") authorization: String,
    @Header("IDEMPOTENCY_KEY") uuid: String,
    @Body reqBody: SyncReqBody
  )
}
