package com.almerel.android.network.model.occupation

import com.google.gson.annotations.SerializedName

/**
 * One entry of the onboarding location list; it is stored under "locations" and read back as a map.
 */
data class Location(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
