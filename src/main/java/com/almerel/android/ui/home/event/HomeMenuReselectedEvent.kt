/*
 * Shared pub/sub channel created on the first getInstance call and reused until clear runs.
 */
package com.almerel.android.ui.home.event

import com.almerel.android.eventbroker.PubSubClientImpl

class HomeMenuReselectedEvent private constructor() : PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        // Resetting the field here means the next getInstance builds a fresh channel, and
        // references taken earlier still point at the cleared one.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: HomeMenuReselectedEvent? = null

        fun getInstance(): HomeMenuReselectedEvent {
            if (instance == null) {
                instance = HomeMenuReselectedEvent()
            }
            return instance!!
        }
    }
}
