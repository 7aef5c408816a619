/*
 * Collects allowed events in an in-memory buffer and stores properties through the DAO on
 * coroutines. A dedicated HandlerThread runs a repeating timer. On each tick it snapshots and
 * clears the buffer, then launches a coroutine. That coroutine reads the stored user and device
 * properties and sends them with the snapshot through a SyncBatch, but only once a NetworkConfig
 * has been set. Construction starts the timer and records the platform property. shutdown stops
 * the timer.
 */
package com.almerel.android.events.sync

import android.os.Handler
import android.os.HandlerThread

import com.almerel.android.events.sync.data.Config
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.events.sync.internal.SyncBatch
import com.almerel.android.events.sync.internal.data.EventData
import com.almerel.android.events.sync.internal.network.model.request.SyncReqBody
import com.almerel.android.storage.db.dao.events.PropertiesDao
import com.almerel.android.storage.db.entity.events.DeviceProperty
import com.almerel.android.storage.db.entity.events.UserProperty

import java.util.LinkedList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventsSyncClientImpl(
    private val config: Config,
    private val coroutineScope: CoroutineScope,
    private val cpuContext: CoroutineContext,
    private val propertiesDao: PropertiesDao,
) : EventsSyncClient {

    companion object {
        private const val USER_ID = "userId"
        private const val PLATFORM = "platform"
        private const val PLATFORM_ANDROID = "Android"
    }

    private val eventsBuffer = LinkedList<EventData>()

    private var networkConfig: NetworkConfig? = null
    private val thread = HandlerThread(EventsSyncClientImpl::class.java.name)
    private var handler: Handler? = null

    /**
     * Each run syncs and then re-posts itself, which forms the fixed-interval loop.
     */
    private val scheduleRunnable = Runnable {
        syncEvents()
    }

    init {
        startSyncLoop()
        addDeviceProps()
    }

    override fun setNetworkConfig(config: NetworkConfig) {
        networkConfig = config
    }

    @Synchronized
    override fun logEvent(event: String, properties: Map<String, String>?) {
        // Events missing from config.eventList are dropped without notice.
        if (config.eventList.contains(event)) {
            eventsBuffer.add(
                EventData(
                    id = event + "_" + System.currentTimeMillis(),
                    name = event,
                    properties = properties?.entries?.associateBy(
                        { it.key.replace(" ", "_") },
                        { it.value },
                    ),
                ),
            )
        }
    }

    @Synchronized
    override fun addUserProperties(properties: Map<String, String>) {
        // The write runs on cpuContext, so this returns before the properties are stored.
        coroutineScope.launch(cpuContext) {
            propertiesDao.addUserProperties(
                *properties.entries.map {
                    UserProperty(it.key, it.value)
                }.toTypedArray(),
            )
        }
    }

    override fun addDeviceProperties(properties: Map<String, String>) {
        coroutineScope.launch(cpuContext) {
            propertiesDao.addDeviceProperties(
                *properties.entries.map {
                    DeviceProperty(it.key, it.value)
                }.toTypedArray(),
            )
        }
    }

    override fun setUserId(userId: String) {
        coroutineScope.launch(cpuContext) {
            propertiesDao.addDeviceProperties(DeviceProperty(USER_ID, userId))
        }
    }

    override fun shutdown() {
        // Removing the pending runnable and nulling the handler makes later scheduleSync calls
        // no-ops. quit also discards any queued messages.
        handler?.removeCallbacks(scheduleRunnable)
        handler = null
        thread.quit()
    }

    private fun startSyncLoop() {
        thread.start()
        handler = Handler(thread.looper)
        scheduleSync()
    }

    @Synchronized
    private fun syncEvents() {
        // A copy is needed because the coroutine reads it later, after the buffer has been cleared
        // and refilled.
        val eventsCopy = eventsBuffer.toList()
        if (eventsCopy.isNotEmpty()) {
            coroutineScope.launch(cpuContext) {
                val userProps = propertiesDao.getUserProperties()
                    .associateBy({ it.key }, { it.value })
                val deviceProps = propertiesDao.getDeviceProperties()
                    .associateBy({ it.key }, { it.value })

                // Reads the field when the coroutine runs, not when the tick fired.
                val networkConfig = networkConfig ?: return@launch
                val batch = SyncBatch(networkConfig)

                batch.syncEvents(
                    SyncReqBody(
                        deviceProps = deviceProps,
                        userProps = userProps,
                        events = eventsCopy,
                    ),
                )
            }
        }

        // Clearing inside the same synchronized call as the copy means no event can slip in
        // between them and be lost unsent.
        eventsBuffer.clear()
        scheduleSync()
    }

    private fun scheduleSync() {
        // postDelayed treats syncInterval as milliseconds.
        handler?.postDelayed(scheduleRunnable, config.syncInterval)
    }

    private fun addDeviceProps() {
        addDeviceProperties(mapOf(PLATFORM to PLATFORM_ANDROID))
    }
}
