// Stand-in for the Google Places service behind PlacesClient (an online service, not reachable
// here): it knows no places, so every search answers with no predictions and every place id is
// unknown (a failed Task).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StandInPlacesClient : PlacesClient {

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> =
        Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.forException(IllegalArgumentException("NOT_FOUND: unknown place id ${request.placeId}"))
}
