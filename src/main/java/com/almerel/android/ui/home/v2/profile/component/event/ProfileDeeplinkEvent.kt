/*
 * Provides one lazily created ProfileDeeplinkEvent through getInstance. publish and subscribe
 * share the unpublishedMessages queue, and clear drops the instance so a later getInstance starts
 * with an empty queue.
 */
package com.almerel.android.ui.home.v2.profile.component.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.util.isNotEmpty

// this event takes care of storing the messages if no listeners are there along with publishing on registration
class ProfileDeeplinkEvent : PubSubClientImpl<ProfileDeeplinkData>() {
    /**
     * Filled in publish order, so the replay in subscribe keeps that order; for example,
     * ShowReviews then InviteUser come back in that order.
     */
    private val unpublishedMessages = mutableListOf<ProfileDeeplinkData>()

    override fun subscribe(subscriber: Subscriber<ProfileDeeplinkData>) {
        super.subscribe(subscriber)
        if (unpublishedMessages.isNotEmpty()) {
            unpublishedMessages.forEach(::publish)
            unpublishedMessages.clear()
        }
    }

    override fun publish(message: ProfileDeeplinkData) {
        super.publish(message)
        // Checked after super.publish, so a message is queued only when haveSubscribers reports
        // nobody there to take it.
        if (haveSubscribers().not()) {
            unpublishedMessages.add(message)
        }
    }

    override fun clear() {
        super.clear()
        cachedInstance = null
    }

    companion object {

        @Volatile
        private var cachedInstance: ProfileDeeplinkEvent? = null

        fun getInstance(): ProfileDeeplinkEvent {
            return cachedInstance ?: ProfileDeeplinkEvent().also { cachedInstance = it }
        }
    }
}
