/*
 * Exposes a single shared channel for CommentEventData messages, built on the first getInstance
 * call and discarded by clear.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.CommentEventData

class CommentEvent : PubSubClientImpl<CommentEventData>() {

    companion object {

        @Volatile
        private var instance: CommentEvent? = null

        fun getInstance(): CommentEvent {
            if (null == instance) {
                instance = CommentEvent()
            }
            return instance!!
        }
    }

    /**
     * Callers holding the old reference keep the cleared object; getInstance afterwards yields a
     * new one.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
