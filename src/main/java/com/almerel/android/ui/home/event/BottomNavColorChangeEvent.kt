/*
 * Lazily created shared pub/sub channel, reachable only through getInstance because the
 * constructor is private.
 */
package com.almerel.android.ui.home.event

import com.almerel.android.eventbroker.PubSubClientImpl

class BottomNavColorChangeEvent private constructor() :
    PubSubClientImpl<Any>() {

    override fun clear() {
        super.clear()
        // Nulling the instance lets the next getInstance build a fresh channel, while earlier
        // references keep the cleared one.
        instance = null
    }

    companion object {
        @Volatile
        private var instance: BottomNavColorChangeEvent? = null

        fun getInstance(): BottomNavColorChangeEvent {
            if (instance == null) {
                instance = BottomNavColorChangeEvent()
            }
            return instance!!
        }
    }
}
