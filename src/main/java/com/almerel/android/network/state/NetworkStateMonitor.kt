/*
 * Reports whether the device currently has an internet connection.
 */
package com.almerel.android.network.state

interface NetworkStateMonitor {
    fun isInternetConnected(): Boolean
}
