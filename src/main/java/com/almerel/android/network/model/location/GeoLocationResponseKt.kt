/*
 * Builds a readable place name from a GeoLocationData and attaches coordinates to it.
 */
@file:JvmName("GeoLocationResponseKt")

package com.almerel.android.network.model.location

import com.almerel.android.ui.onboard.model.SignUpLocation

/**
 * Non-blank parts are joined with ", ", so "", "A", "B" gives "A, B". If all parts are blank,
 * reduceOrNull yields null and the result is "".
 */
fun GeoLocationData.getLocationStr(): CharSequence = listOf(this.locality, this.city, this.province)
        .filter { it.isNotBlank() }
        .reduceOrNull { acc, s -> "$acc, $s" } ?: ""

/**
 * Returns a copy; the receiver keeps its original signUpLocation.
 */
fun GeoLocationData.addLatLng(latitude: String, longitude: String) = copy(
        signUpLocation = SignUpLocation(lat = latitude, lon = longitude, name = getLocationStr().toString())
    )
