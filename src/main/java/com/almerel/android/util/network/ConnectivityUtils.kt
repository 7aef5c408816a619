/*
 * Reports whether the device's active network uses a cellular, Wi-Fi or Ethernet transport. On API
 * M and above it reads the network capabilities; on older levels it falls back to the legacy
 * network type.
 */
package com.almerel.android.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION_CODES

import com.almerel.android.util.isApiLevelOrAbove

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Below M, activeNetwork and getNetworkCapabilities are unavailable, so the older
    // activeNetworkInfo type is checked instead, and there a VPN also counts.
    return if (isApiLevelOrAbove(VERSION_CODES.M)) {
        val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
            else -> false
        }
    } else {
        // With no active network the info is null, and the elvis fallback returns false.
        connectivityManager.activeNetworkInfo?.run {
            when (type) {
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_VPN -> true
                else -> false
            }
        } ?: false
    }
}
