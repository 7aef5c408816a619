package com.almerel.android.ui.common.contacts

import com.almerel.android.ui.livedata.SingleLiveEvent

class ContactSelectionResult private constructor() {

    val contactSelection = SingleLiveEvent<Contact>()

    companion object{
        private var  instance: ContactSelectionResult? = null

        // Builds a fresh holder after destroy(), so observers of the old contactSelection receive
        // nothing further.
        fun getInstance() : ContactSelectionResult?{
            if(instance == null){
                instance = ContactSelectionResult()
            }

            return instance
        }

        fun destroy(){
            instance = null
        }
    }
}
