/*
 * One hiring option, pairing its display text with a string value.
 */
package com.almerel.android.network.model.hiring

import com.google.gson.annotations.SerializedName

data class HiringData(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: String
)
