/*
 * Shares one channel whose messages pair a BottomNavTab with a deeplink Url, so a subscriber
 * receives the target tab and link together.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.BottomNavTab

class TabDeeplinkEvent : PubSubClientImpl<Pair<BottomNavTab, Url>>() {

    companion object {

        @Volatile
        private var instance: TabDeeplinkEvent? = null

        fun getInstance(): TabDeeplinkEvent {
            if (null == instance) {
                instance = TabDeeplinkEvent()
            }
            return instance!!
        }
    }

    /**
     * Resets the shared reference after the base clear, so getInstance afterwards returns a new
     * channel.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
