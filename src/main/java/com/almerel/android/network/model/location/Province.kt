/*
 * A province's name together with its list of cities, read from JSON.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("name")
    val name: String,
    @SerializedName("cities")
    val cities: List<City>
)
