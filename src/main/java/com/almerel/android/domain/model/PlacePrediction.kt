/*
 * Pairs a place id with its styled full display text.
 */
package com.almerel.android.domain.model

import android.text.SpannableString

data class PlacePrediction(
    val placeId: String,
    val fullText: SpannableString
)
