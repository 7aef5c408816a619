// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK 2.x/3.x API;
// the served 6.x no longer fits the code): a place, with only the fields that were asked for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val name: String?,
    val latLng: LatLng?
) {
    enum class Field {
        ID,
        LAT_LNG,
        NAME
    }
}
