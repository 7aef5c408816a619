/*
 * Shared pub/sub channel, built lazily by getInstance and discarded by clear.
 */
package com.almerel.android.ui.home.event

import com.almerel.android.eventbroker.PubSubClientImpl

class HomeMenuResetTabEvent private constructor() : PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        // With the field nulled, the next getInstance returns a new channel, and callers holding
        // the old one keep a cleared instance.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: HomeMenuResetTabEvent? = null

        fun getInstance(): HomeMenuResetTabEvent {
            if (instance == null) {
                instance = HomeMenuResetTabEvent()
            }
            return instance!!
        }
    }
}
