/*
 * One distribution entry: a string key paired with a double value.
 */
package com.almerel.android.network.model.analytics

import com.google.gson.annotations.SerializedName

data class Distribution(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Double
)
