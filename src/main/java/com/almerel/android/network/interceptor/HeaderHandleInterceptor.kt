/*
 * Reads location-change headers from each response. When trigger_location_change is true, it
 * publishes a LocationUpdateEvent message carrying the optional title and body from the same
 * response. The response is returned unchanged.
 */
package com.almerel.android.network.interceptor

import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.publish

import com.almerel.android.domain.model.location.LocationUpdateTrigger
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class HeaderHandleInterceptor @Inject constructor() : Interceptor, GlobalBroker.Publisher {

    override fun intercept(chain: Interceptor.Chain): Response {
        val res = chain.proceed(chain.request())

        // Any exception while reading headers or publishing is swallowed, so the response always
        // reaches the caller.
        try {
            // toBoolean gives true only for "true" in any letter case. A missing header (null) or
            // a value such as "1" gives false.
            val triggerLocationUpdate = res.headers["trigger_location_change"].toBoolean()
            val title = res.headers["location_change_title"]
            val body = res.headers["location_change_body"]

            if (triggerLocationUpdate) {
                publish(
                    MessageEvent(
                        EventType.LocationUpdateEvent,
                        LocationUpdateTrigger(
                            shouldTrigger = triggerLocationUpdate,
                            title = title,
                            message = body
                        )
                    )
                )
            }
        } catch (_: Exception) { /* Ignored */
        }

        return res
    }
}
