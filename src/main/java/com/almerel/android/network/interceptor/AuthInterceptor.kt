/*
 * Watches every response for auth and error conditions. Any response with code 400 or above is
 * logged to analytics with its path and code. The app is logged out with sessionExpired = true
 * when a request carries an authorization header that is present but empty. It also logs out when
 * a 401 comes back from any path not ending in v1/users/register.
 */
package com.almerel.android.network.interceptor

import android.content.Context

import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val context: Context,
    private val analyticsHelper: AnalyticsHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authHeader = chain.request().headers["authorization"]
        // Only a header that is present but empty matches; a request with no authorization header
        // (null) skips this block.
        if (authHeader != null && authHeader.isEmpty()) {
            chain.call().cancel()
            (context.applicationContext as EmployApp).logout(
                sessionExpired = true
            )
        }
        val res = chain.proceed(chain.request())
        // One threshold covers client and server errors, so both 404 and 503 are logged.
        if (res.code >= CLIENT_ERROR_CODES_START) {
            analyticsHelper.logEvent(
                "common api error",
                mutableMapOf(
                    URL to res.request.url.encodedPath,
                    ERROR_CODE to res.code.toString()
                )
            )
        }
        // A 401 from .../v1/users/register does not log out; the same code from .../v1/profile
        // does.
        if (res.code == 401 && !res.request.url.encodedPath.endsWith("v1/users/register")) {
            (context.applicationContext as EmployApp).logout(
                sessionExpired = true
            )
        }
        return res
    }

    companion object {
        // interceptor constants
        const val CLIENT_ERROR_CODES_START = 400
        const val SERVER_ERROR_CODES_START = 500
        const val URL = "endpointUrl"
        const val ERROR_CODE = "errorCode"
    }
}
