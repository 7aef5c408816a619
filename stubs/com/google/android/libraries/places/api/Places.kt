// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK 2.x/3.x API; the
// served 6.x no longer fits the code): initialisation and the client factory.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient

object Places {

    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        // The key is never checked, so requests succeed with any key, unlike the real service.
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return StandInPlacesClient()
    }
}
