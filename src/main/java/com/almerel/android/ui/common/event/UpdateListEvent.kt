/*
 * Keeps a single channel carrying UpdateListEventData, created lazily and replaced after clear.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.UpdateListEventData

class UpdateListEvent : PubSubClientImpl<UpdateListEventData>() {

    companion object {

        @Volatile
        private var instance: UpdateListEvent? = null

        /**
         * Creates the channel on the first call, and again on the first call after clear, then
         * returns the stored one.
         */
        fun getInstance(): UpdateListEvent {
            if (null == instance) {
                instance = UpdateListEvent()
            }
            return instance!!
        }
    }

    override fun clear() {
        super.clear()
        instance = null
    }
}
