// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places
// SDK 2.x/3.x API; the served 6.x no longer fits the code): one search suggestion.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val fullText: String
) {

    /** The suggestion's text; this stand-in marks no matched parts, so matchStyle is not applied. */
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}
