/*
 * Holds the list of provinces read from the "provinces" JSON array.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName

data class ServicableAreasData(
    @SerializedName("provinces")
    val provinces: List<Province>
)
