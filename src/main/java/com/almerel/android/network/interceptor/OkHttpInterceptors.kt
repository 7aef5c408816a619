/*
 * Builds the two interceptor lists for OkHttp: application-level header and connectivity
 * interceptors, and network-level auth, location-header, gzip and error-header interceptors. Each
 * list's order is the order in which OkHttp runs them.
 */
package com.almerel.android.network.interceptor

import android.content.Context

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.storage.keyvalue.KVStorage

fun getInterceptors(
context: Context, analyticsHelper: AnalyticsHelper, kvStorage: KVStorage
) = listOf(
    HeaderInterceptor(context, kvStorage),
    ConnectivityInterceptor(context, analyticsHelper),
)

fun getNetworkInterceptors(
    context: Context, analyticsHelper: AnalyticsHelper, kvStorage: KVStorage
) = listOf(
    AuthInterceptor(context, analyticsHelper),
    HeaderHandleInterceptor(),
    GzipRequestInterceptor(),
    ErrorHandleInterceptor()
)
