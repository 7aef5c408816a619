/*
 * Holds one shared pub-sub channel that carries LatLng points for a searched work location,
 * created on the first getInstance call.
 */
package com.almerel.android.ui.v3.onboard.component

import com.google.android.gms.maps.model.LatLng
import com.almerel.android.eventbroker.PubSubClientImpl

class WorkLocationSearchedEvent : PubSubClientImpl<LatLng>() {

    override fun clear() {
        super.clear()
        // After clearing, the next getInstance call returns a new channel instead of the cleared
        // one.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: WorkLocationSearchedEvent? = null

        fun getInstance() = instance ?: WorkLocationSearchedEvent().also { instance = it }
    }
}
