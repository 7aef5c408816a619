/*
 * Holds a single lazily built channel carrying messages of type Any, reached through the
 * companion's getInstance.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl

class PostUploadedEvent : PubSubClientImpl<Any>() {

    companion object {

        @Volatile
        private var instance: PostUploadedEvent? = null

        fun getInstance(): PostUploadedEvent {
            if (null == instance) {
                instance = PostUploadedEvent()
            }
            return instance!!
        }
    }

    /**
     * Once cleared, this object is detached; the next getInstance call constructs another.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
