/*
 * Provides one shared channel whose messages are plain strings, created on the first getInstance
 * call.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl

class UserTypeSelectedEvent : PubSubClientImpl<String>() {

    companion object {

        @Volatile
        private var instance: UserTypeSelectedEvent? = null

        fun getInstance(): UserTypeSelectedEvent {
            if (null == instance) {
                instance = UserTypeSelectedEvent()
            }
            return instance!!
        }
    }

    /**
     * Dropping instance here makes the next getInstance call construct a fresh channel rather than
     * reuse this one.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
