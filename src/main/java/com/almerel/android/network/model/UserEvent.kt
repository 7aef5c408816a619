/*
 * Holds one named event and its string properties, mapped to JSON by Gson.
 */
package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

data class UserEvent(
    @SerializedName("name")
    val name: String,
    @SerializedName("properties")
    val properties: Map<String, String>,
)
