/*
 * Pairs an area code and a name with an optional map coordinate.
 */
package com.almerel.android.domain.model.location

import com.google.android.gms.maps.model.LatLng

data class LocationFilter(
    val areaCode: Int,
    val name: String,
    val latLng: LatLng? = null
)
