/*
 * Gson model pairing a text string with an integer filter.
 */
package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("text")
    val text : String,
    @SerializedName("filter")
    val filter : Int
)
