/*
 * Logs a "no internet error" analytics event when a response has a code of 400 or above and the
 * device reports no available network. The response passes through unchanged.
 */
package com.almerel.android.network.interceptor

import android.content.Context

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.util.network.isNetworkAvailable

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context, private val analyticsHelper: AnalyticsHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Connectivity is checked only after a response arrives, so an exception thrown by proceed
        // skips the check.
        val res = chain.proceed(chain.request())
        if (
            res.code >= AuthInterceptor.CLIENT_ERROR_CODES_START &&
            !isNetworkAvailable(context)
        ) {
            analyticsHelper.logEvent("no internet error")
        }
        return res
    }
}
