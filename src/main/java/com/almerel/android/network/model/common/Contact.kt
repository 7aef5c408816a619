package com.almerel.android.network.model.common

import com.google.gson.annotations.SerializedName

/**
 * A client a professional lists as a reference.
 */
data class Contact(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
