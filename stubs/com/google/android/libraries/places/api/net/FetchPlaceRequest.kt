// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceRequest (Google Places SDK
// 2.x/3.x API; the served 6.x no longer fits the code).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest private constructor(
    val placeId: String,
    val placeFields: List<Place.Field>,
    val sessionToken: AutocompleteSessionToken?
) {
    class Builder internal constructor(
        private val placeId: String,
        private val placeFields: List<Place.Field>
    ) {
        private var sessionToken: AutocompleteSessionToken? = null

        fun setSessionToken(sessionToken: AutocompleteSessionToken?) =
            apply { this.sessionToken = sessionToken }

        fun build() = FetchPlaceRequest(placeId, placeFields.toList(), sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}
