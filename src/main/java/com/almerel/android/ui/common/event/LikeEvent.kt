/*
 * Keeps one lazily made publish-subscribe channel for LikeEventData that callers reach through
 * getInstance.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.LikeEventData

class LikeEvent : PubSubClientImpl<LikeEventData>() {

    companion object {

        @Volatile
        private var instance: LikeEvent? = null

        fun getInstance(): LikeEvent {
            if (null == instance) {
                instance = LikeEvent()
            }
            return instance!!
        }
    }

    /**
     * Clears the base channel state first, then forgets the shared instance so a new one is made
     * on demand.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
