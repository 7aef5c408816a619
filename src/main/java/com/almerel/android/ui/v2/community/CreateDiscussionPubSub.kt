/*
 * Holds one lazily created shared publish-subscribe client with untyped messages. clear() also
 * drops that instance, so the next getInstance call builds a fresh one.
 */
package com.almerel.android.ui.v2.community

import com.almerel.android.eventbroker.PubSubClientImpl

class CreateDiscussionPubSub : PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        instance = null
    }

    companion object {
        @Volatile
        private var instance: CreateDiscussionPubSub? = null

        fun getInstance(): CreateDiscussionPubSub? {
            if (instance == null)
                instance = CreateDiscussionPubSub()

            return instance
        }
    }
}
