/*
 * Gives Dagger a PlacesClient built from the application context. Initialisation is checked on
 * every call, so the SDK is set up once, using the key string resource. Every call after that only
 * creates a new client.
 */
package com.almerel.android.ui.onboard.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.almerel.android.R
import com.almerel.android.di.annotation.ApplicationContext
import dagger.Module
import dagger.Provides

/**
 * The Places client of the location screens (place search and place details). Places is set up
 * with the app's Maps/Places key the first time a client is asked for.
 */
@Module
class PlacesModule {

    @Provides
    fun providesPlacesClient(@ApplicationContext context: Context): PlacesClient {
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.google_maps_key))
        }
        return Places.createClient(context)
    }
}
