/*
 * Supplies a shared channel that carries NetworkErrorData from the domain model, created the first
 * time getInstance is called.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.eventbroker.PubSubClientImpl

class NetworkErrorEvent : PubSubClientImpl<NetworkErrorData>() {

    companion object {

        @Volatile
        private var instance: NetworkErrorEvent? = null

        fun getInstance(): NetworkErrorEvent {
            if (null == instance) {
                instance = NetworkErrorEvent()
            }
            return instance!!
        }
    }

    /**
     * Nulling instance after super.clear means the next caller gets a newly created channel.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
