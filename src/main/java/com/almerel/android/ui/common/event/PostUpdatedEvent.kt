/*
 * Offers one shared channel of untyped messages, typed as Any, created lazily through getInstance.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl

class PostUpdatedEvent : PubSubClientImpl<Any>() {

    companion object {

        @Volatile
        private var instance: PostUpdatedEvent? = null

        fun getInstance(): PostUpdatedEvent {
            if (null == instance) {
                instance = PostUpdatedEvent()
            }
            return instance!!
        }
    }

    /**
     * Also drops the stored instance, so a fresh channel follows the next getInstance call.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
