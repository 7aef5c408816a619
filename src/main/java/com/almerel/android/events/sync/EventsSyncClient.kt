/*
 * Declares the operations for recording whitelisted events and user or device properties, setting
 * network settings, and stopping periodic syncing.
 */
package com.almerel.android.events.sync

import com.almerel.android.events.sync.data.NetworkConfig

interface EventsSyncClient {
    fun setNetworkConfig(config: NetworkConfig)
    fun logEvent(event: String, properties: Map<String, String>? = null)
    fun addUserProperties(properties: Map<String, String>)
    fun addDeviceProperties(properties: Map<String, String>)
    fun setUserId(userId: String)
    fun shutdown()
}
