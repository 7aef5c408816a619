// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK 2.x/3.x
// API; the served 6.x no longer fits the code): the calls the app makes.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

interface PlacesClient {

    fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}
