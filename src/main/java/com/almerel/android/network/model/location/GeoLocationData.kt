/*
 * A geocoded place read from JSON, with its city, province, area code, pincode, locality and
 * serviceable flag. signUpLocation has no JSON name and defaults to null, and addLatLng fills it
 * in on a copy.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName
import com.almerel.android.ui.onboard.model.SignUpLocation

data class GeoLocationData(
    @SerializedName("city")
    val city: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("area_code")
    val areaCode: Int,
    @SerializedName("pincode")
    val pincode: String,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("is_serviceable")
    val serviceable: Boolean,
    val signUpLocation: SignUpLocation? = null,
)
