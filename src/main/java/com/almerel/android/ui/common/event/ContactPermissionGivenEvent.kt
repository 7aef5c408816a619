/*
 * Shares one channel whose messages may be of any type; the private constructor leaves getInstance
 * as the only way to obtain it.
 */
package com.almerel.android.ui.common.event

import com.almerel.android.eventbroker.PubSubClientImpl

class ContactPermissionGivenEvent private constructor() : PubSubClientImpl<Any>() {

    companion object {

        @Volatile
        private var instance: ContactPermissionGivenEvent? = null

        fun getInstance(): ContactPermissionGivenEvent {
            if (null == instance) {
                instance =
                    ContactPermissionGivenEvent()
            }
            return instance!!
        }
    }

    /**
     * After this, getInstance creates a replacement instance on its next call.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
