/*
 * Holds one shared publish-subscribe channel carrying BottomNavSelectionData, created lazily on
 * the first getInstance call.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.BottomNavSelectionData

class BottomNavItemSelectionEvent :
    PubSubClientImpl<BottomNavSelectionData>() {

    companion object {

        @Volatile
        private var instance: BottomNavItemSelectionEvent? = null

        fun getInstance(): BottomNavItemSelectionEvent {
            if (null == instance) {
                instance = BottomNavItemSelectionEvent()
            }
            return instance!!
        }
    }

    /**
     * Besides the base clearing, drops the shared reference so the next getInstance call builds a
     * fresh channel.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
