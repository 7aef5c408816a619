/*
 * Provides one shared publish-subscribe channel for SaveEventData, made on the first getInstance
 * call and reset by clear.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.SaveEventData

class SaveEvent : PubSubClientImpl<SaveEventData>() {

    companion object {

        @Volatile
        private var instance: SaveEvent? = null

        /**
         * Returns the stored channel, creating it first when none exists yet or after clear has
         * reset it.
         */
        fun getInstance(): SaveEvent {
            if (null == instance) {
                instance = SaveEvent()
            }
            return instance!!
        }
    }

    override fun clear() {
        super.clear()
        instance = null
    }
}
