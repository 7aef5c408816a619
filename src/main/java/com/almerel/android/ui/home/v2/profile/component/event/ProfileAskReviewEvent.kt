/*
 * Keeps one shared ProfileAskReviewEvent publisher of untyped messages: getInstance creates it on
 * first use, and clear drops it so the next getInstance call builds a fresh one.
 */
package com.almerel.android.ui.home.v2.profile.component.event

import com.almerel.android.eventbroker.PubSubClientImpl

class ProfileAskReviewEvent : PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        cachedInstance = null
    }

    companion object {

        @Volatile
        private var cachedInstance: ProfileAskReviewEvent? = null

        fun getInstance(): ProfileAskReviewEvent {
            return cachedInstance ?: ProfileAskReviewEvent().also { cachedInstance = it }
        }
    }
}
