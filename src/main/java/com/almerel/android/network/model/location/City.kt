/*
 * A city's name and id from JSON, plus a mutable selected flag that defaults to false.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Long,
    var selected: Boolean = false
)
