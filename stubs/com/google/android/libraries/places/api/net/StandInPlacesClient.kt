// Stand-in for the Google Places service behind PlacesClient (an online service, not reachable
// here): it knows a small list of places of its own. A search predicts the places whose words
// start with each typed word (within the countries asked for); a predicted place's id fetches the
// place with the fields asked for; any other id is unknown (a failed Task).
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class StandInPlacesClient : PlacesClient {

    /** A place this stand-in knows: its id, name, full text as a prediction shows it, country and where it is. */
    private class Known(val id: String, val name: String, val fullText: String, val country: String, val lat: Double, val lng: Double)

    private val places = listOf(
        Known("place-indiranagar", "Indiranagar", "Indiranagar, Bengaluru, Karnataka, India", "IN", 12.9784, 77.6408),
        Known("place-koramangala", "Koramangala", "Koramangala, Bengaluru, Karnataka, India", "IN", 12.9352, 77.6245),
        Known("place-whitefield", "Whitefield", "Whitefield, Bengaluru, Karnataka, India", "IN", 12.9698, 77.7500),
        Known("place-bengaluru", "Bengaluru", "Bengaluru, Karnataka, India", "IN", 12.9716, 77.5946),
        Known("place-andheri-west", "Andheri West", "Andheri West, Mumbai, Maharashtra, India", "IN", 19.1364, 72.8296),
        Known("place-bandra-west", "Bandra West", "Bandra West, Mumbai, Maharashtra, India", "IN", 19.0596, 72.8295),
        Known("place-mumbai", "Mumbai", "Mumbai, Maharashtra, India", "IN", 19.0760, 72.8777),
        Known("place-pune", "Pune", "Pune, Maharashtra, India", "IN", 18.5204, 73.8567),
        Known("place-connaught-place", "Connaught Place", "Connaught Place, New Delhi, Delhi, India", "IN", 28.6315, 77.2167),
        Known("place-new-delhi", "New Delhi", "New Delhi, Delhi, India", "IN", 28.6139, 77.2090),
        Known("place-chennai", "Chennai", "Chennai, Tamil Nadu, India", "IN", 13.0827, 80.2707),
        Known("place-dubai", "Dubai", "Dubai, United Arab Emirates", "AE", 25.2048, 55.2708),
    )

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val typed = words(request.query.orEmpty())
        // The request's typeFilter and sessionToken are not read, so every matching known place is
        // predicted; the real service keeps only places of the filtered type.
        val predictions = if (typed.isEmpty()) emptyList() else places
            .filter { request.countries.isEmpty() || it.country in request.countries }
            .filter { place -> words(place.fullText).let { own -> typed.all { t -> own.any { it.startsWith(t) } } } }
            .take(5)
            .map { AutocompletePrediction(it.id, it.fullText) }
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        // An unknown id fails with IllegalArgumentException, not the ApiException the real client
        // gives, so code reading a status code from the failure finds none.
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("NOT_FOUND: unknown place id ${request.placeId}"))
        val fields = request.placeFields
        return Tasks.forResult(FetchPlaceResponse(Place(
            place.id.takeIf { Place.Field.ID in fields },
            place.name.takeIf { Place.Field.NAME in fields },
            LatLng(place.lat, place.lng).takeIf { Place.Field.LAT_LNG in fields },
        )))
    }
}
