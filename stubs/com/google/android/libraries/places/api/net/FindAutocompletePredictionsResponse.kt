// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
// (Google Places SDK 2.x/3.x API; the served 6.x no longer fits the code).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse(
    val autocompletePredictions: List<AutocompletePrediction>
)
