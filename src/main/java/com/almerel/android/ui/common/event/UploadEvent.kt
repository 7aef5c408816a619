/*
 * Holds one shared channel of UploadData messages, lazily created by getInstance.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl
import com.almerel.android.ui.common.event.data.UploadData

/**
 * This event posts contents about newly created posts
 */
class UploadEvent : PubSubClientImpl<UploadData>() {

    companion object {

        @Volatile
        private var instance: UploadEvent? = null

        fun getInstance(): UploadEvent {
            if (null == instance) {
                instance = UploadEvent()
            }
            return instance!!
        }
    }

    /**
     * Clears the base state and forgets this instance; references obtained earlier still point at
     * the cleared object.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
