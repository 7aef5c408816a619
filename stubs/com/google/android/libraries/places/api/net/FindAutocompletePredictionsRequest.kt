// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
// (Google Places SDK 2.x/3.x API; the served 6.x no longer fits the code).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val sessionToken: AutocompleteSessionToken?,
    val countries: List<String>,
    val typeFilter: TypeFilter?
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var sessionToken: AutocompleteSessionToken? = null
        private var countries: List<String> = emptyList()
        private var typeFilter: TypeFilter? = null

        fun setQuery(query: String?) = apply { this.query = query }

        fun setSessionToken(sessionToken: AutocompleteSessionToken?) =
            apply { this.sessionToken = sessionToken }

        fun setCountries(countries: List<String>) = apply { this.countries = countries.toList() }

        fun setTypeFilter(typeFilter: TypeFilter?) = apply { this.typeFilter = typeFilter }

        fun build() = FindAutocompletePredictionsRequest(query, sessionToken, countries, typeFilter)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
