/*
 * Holds one shared pub-sub channel of Boolean values for the work-location-done event, created on
 * the first getInstance call.
 */
package com.almerel.android.ui.v3.onboard.component

import com.almerel.android.eventbroker.PubSubClientImpl

class WorkLocationDoneEvent : PubSubClientImpl<Boolean>() {

    override fun clear() {
        super.clear()
        // Dropping the cached instance makes the next getInstance call build a new channel.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: WorkLocationDoneEvent? = null

        fun getInstance() = instance ?: WorkLocationDoneEvent().also { instance = it }
    }
}
