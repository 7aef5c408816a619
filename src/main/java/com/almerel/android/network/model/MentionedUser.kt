package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * A user tagged in a comment or answer. The text carries {{id}} placeholders that are replaced by
 * "firstName lastName"; a null lastName leaves a trailing space.
 */
data class MentionedUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?
)
