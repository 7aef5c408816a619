/*
 * Lazily created, process-wide holder whose SingleLiveEvent carries the contact picked in the list
 * screen; destroy drops the holder, so the next getInstance builds a fresh one with a new event.
 */
package com.almerel.android.ui.common.contacts

import com.almerel.android.ui.livedata.SingleLiveEvent

class ContactSelectionResult private constructor() {

    val contactSelection = SingleLiveEvent<Contact>()

    companion object{
        private var current: ContactSelectionResult? = null

        /** The holder, made on first use as getInstance does. */
        val instance: ContactSelectionResult? @JvmName("instanceOrNew") get() = getInstance()

        fun getInstance() : ContactSelectionResult?{
            if(current == null){
                current = ContactSelectionResult()
            }

            return current
        }

        fun destroy(){
            current = null
        }
    }
}
