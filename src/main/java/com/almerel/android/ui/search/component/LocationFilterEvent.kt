/*
 * Shares one lazily created publisher of LocationFilter values. Calling clear() resets it, so the
 * next getInstance call builds a new one.
 */
package com.almerel.android.ui.search.component

import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.eventbroker.PubSubClientImpl

class LocationFilterEvent : PubSubClientImpl<LocationFilter>() {

    companion object {
        @Volatile
        private var instance: LocationFilterEvent? = null


        fun getInstance(): LocationFilterEvent? {
            if (instance == null) instance = LocationFilterEvent()
            return instance
        }
    }

    /**
     * After this call, earlier holders of the instance keep the old object.
     */
    override fun clear() {
        super.clear()
        instance = null
    }
}
