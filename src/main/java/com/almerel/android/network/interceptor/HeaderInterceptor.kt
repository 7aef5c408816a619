/*
 * Adds identifying headers to every outgoing request: app version name and code, secure device ID,
 * platform name and an area code. The area code comes from stored content settings only when the
 * request does not already carry one.
 */
package com.almerel.android.network.interceptor

import android.content.Context

import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.getContentAreaCode
import com.almerel.android.util.getSecureDeviceId

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets required headers
 */
class HeaderInterceptor(
    val context: Context,
    val kvStorage: KVStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers ends up with two values for it.
        val modifiedRequestBuidler =
            chain.request()
                .newBuilder()
                .addHeader("appVersionName", "0.2424.10")
                .addHeader("appVersionCode", "926")
                .addHeader("X_DEVICE_ID", context.getSecureDeviceId())

        // Keep the area code already set on the request, otherwise use the stored content area
        if (chain.request().header("X_AREA_CODE") == null) {
            // A request built with its own X_AREA_CODE keeps that value; otherwise the stored
            // content area code is sent as a string.
            modifiedRequestBuidler.addHeader(
                "X_AREA_CODE",
                kvStorage.getContentAreaCode().toString()
            )
        }

        modifiedRequestBuidler.addHeader("X_PLATFORM", PLATFORM_NAME)

        val modifiedRequest = modifiedRequestBuidler.build()

        return chain.proceed(modifiedRequest)
    }

    companion object {
        // platform name
        const val PLATFORM_NAME = "android"
    }
}
