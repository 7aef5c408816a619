/*
 * Keeps one shared publisher of String messages: getInstance creates it on first use, and clear
 * resets it so the next call builds a new one.
 */
package com.almerel.android.ui.home.v2.profile.component.event

import com.almerel.android.eventbroker.PubSubClientImpl

class ProfileRefreshEvent : PubSubClientImpl<String>() {
    override fun clear() {
        super.clear()
        cachedInstance = null
    }

    companion object {
        @Volatile
        private var cachedInstance: ProfileRefreshEvent? = null

        fun getInstance(): ProfileRefreshEvent {
            return cachedInstance ?: ProfileRefreshEvent().also {
                cachedInstance = it
            }
        }
    }
}
