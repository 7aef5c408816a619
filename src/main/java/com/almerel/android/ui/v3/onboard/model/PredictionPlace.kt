/*
 * Pairs a place id with its full display text; as a data class, instances are equal when both
 * fields match.
 */
package com.almerel.android.ui.v3.onboard.model

data class PredictionPlace(
        val placeId: String,
        val fullText: String
)
