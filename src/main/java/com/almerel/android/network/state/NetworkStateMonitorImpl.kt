/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is available and answers
 * isInternetConnected from a flag that a ConnectivityManager callback updates. The instance
 * observes the whole process lifecycle: each resume registers the callback, and each pause or
 * destroy unregisters it. When isMarshaMallow() holds and the app cannot write system settings, no
 * observer is added and the flag is set to true once and never changes. The flag is also set to
 * true when registering the callback throws.
 */
package com.almerel.android.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.provider.Settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.util.isMarshaMallow

import javax.inject.Inject

@Suppress("DEPRECATION")
class NetworkStateMonitorImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    @ApplicationContext context: Context
) : NetworkStateMonitor, LifecycleObserver {

    /**
     * Runs on connectivity events and only flips isConnected; it must be the same instance for
     * both requestNetwork and unregisterNetworkCallback.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            isConnected = true
            ConsoleLog.d("NetworkStateMonitor", "onAvailable")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isConnected = false
            ConsoleLog.d("NetworkStateMonitor", "onLost")
        }
    }

    /**
     * Starts false, so a process that has just resumed reports no connection until onAvailable
     * fires.
     */
    private var isConnected = false

    /**
     * True only between a successful requestNetwork and the next stopListener, which keeps
     * unregister from running on a callback that is not registered.
     */
    private var isListening = false

    init {
        when {
            isMarshaMallow() -> {/*Check can modify system settings or not*/
                if (Settings.System.canWrite(context)) {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
                } else {
                    isConnected = true
                }
            }
            else -> ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        ConsoleLog.d("NetworkStateMonitor", "init")
    }

    override fun isInternetConnected(): Boolean {
        return isConnected
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        startListener()
        ConsoleLog.d("NetworkStateMonitor", "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stopListener()
        ConsoleLog.d("NetworkStateMonitor", "onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onStop() {
        stopListener()
        ConsoleLog.d("NetworkStateMonitor", "onDestroy")
    }

    private fun startListener() {
        with(NetworkRequest.Builder()) {
            // Because both transports are added, a network on either Wi-Fi or cellular with
            // internet capability satisfies the request.
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            return@with build()
        }.also {
            try {
                connectivityManager.requestNetwork(it, networkCallback)
                isListening = true
            } catch (e: Exception) {
                // A failed registration is treated as connected, and isListening stays false, so
                // the later pause skips unregistering.
                isConnected = true
            }
        }
    }

    private fun stopListener() {
        if (!isListening) return
        isListening = false
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
