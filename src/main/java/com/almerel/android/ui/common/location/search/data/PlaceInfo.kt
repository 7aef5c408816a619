/*
 * Holds a place's id, display text and optional latlong pair, which defaults to null.
 */
package com.almerel.android.ui.common.location.search.data

data class PlaceInfo(
    val id: String,
    val place: CharSequence,
    val latlong: Pair<Double, Double>? = null
)
