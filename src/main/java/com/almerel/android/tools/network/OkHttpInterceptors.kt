package com.almerel.android.tools.network

import android.content.Context

import okhttp3.Interceptor

/**
 * Return ;List of interceptors that we want to add to okHttp
 * */
fun getNetworkInterceptors(): List<Interceptor> {
    // Both functions return empty lists, so no interceptors are added to OkHttp.
    return emptyList()
}

fun getInterceptors(context: Context): List<Interceptor> {
    return listOf()
}
