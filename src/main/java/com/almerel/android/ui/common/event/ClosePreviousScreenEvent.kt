/*
 * Provides a lazily created, shared publish-subscribe channel that carries Boolean messages.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl

class ClosePreviousScreenEvent : PubSubClientImpl<Boolean>() {

    companion object {

        @Volatile
        private var instance: ClosePreviousScreenEvent? = null

        fun getInstance(): ClosePreviousScreenEvent {
            if (null == instance) {
                instance = ClosePreviousScreenEvent()
            }
            return instance!!
        }
    }

    /**
     * Resetting instance means later getInstance calls return a new object, not this cleared one.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
