/*
 * A single suspending callback that receives a chosen work location as a LatLng.
 */
package com.almerel.android.ui.v3.onboard.component

import com.google.android.gms.maps.model.LatLng

interface IUpdateWorkLocation {
    suspend fun updateLocation(latLng: LatLng)
}
