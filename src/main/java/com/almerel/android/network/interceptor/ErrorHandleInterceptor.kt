/*
 * Turns server-supplied error headers into a NetworkErrorEvent for the UI. After the response
 * arrives, it reads the x-error-* headers. It publishes a NetworkErrorData only when the response
 * is unsuccessful and carries a non-blank error message. The response is returned unchanged either
 * way.
 */
package com.almerel.android.network.interceptor

import cafe.adriel.broker.GlobalBroker

import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.ui.common.event.NetworkErrorEvent

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class ErrorHandleInterceptor @Inject constructor() : Interceptor, GlobalBroker.Publisher {

    override fun intercept(chain: Interceptor.Chain): Response {
        val res = chain.proceed(chain.request())

        // Any exception while reading headers or publishing is swallowed, so the response still
        // reaches the caller.
        try {
            val icon = res.headers["x-error-icon"]
            val title = res.headers["x-error-message"]
            val description = res.headers["x-error-description"]
            val buttonText = res.headers["x-error-button-text"]
            val buttonLink = res.headers["x-error-button-deeplink"]

            // Successful responses never publish, even if they carry these headers. Apart from the
            // title, every field may be null. If getInstance returns null, nothing is published.
            if (!title.isNullOrBlank() && !res.isSuccessful) {
                NetworkErrorEvent.getInstance()?.publish(
                    NetworkErrorData(
                        icon = icon,
                        title = title,
                        desc = description,
                        ctaText = buttonText,
                        deeplink = buttonLink
                    )
                )
            }
        } catch (_: Exception) { /* Ignored */
        }

        return res
    }
}
