/*
 * Keeps one shared publisher of untyped messages: getInstance creates it on first use, and clear
 * drops it so the next getInstance builds a fresh one.
 */
package com.almerel.android.ui.home.v2.profile.component.event

import com.almerel.android.eventbroker.PubSubClientImpl

class ProfileUpdatedEvent : PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        cachedInstance = null
    }

    companion object {

        @Volatile
        private var cachedInstance: ProfileUpdatedEvent? = null

        fun getInstance(): ProfileUpdatedEvent {
            return cachedInstance ?: ProfileUpdatedEvent().also { cachedInstance = it }
        }

    }
}
