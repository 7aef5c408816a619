/*
 * Describes the author of a review as parsed by Gson; id and profile picture are nullable, while
 * the follow and self flags default to false.
 */
package com.almerel.android.network.model.review

import com.google.gson.annotations.SerializedName

data class Reviewer(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String,

    @SerializedName("profession")
    val profession: String,

    @SerializedName("area")
    val area: String,

    @SerializedName("is_followed")
    val isFollowed: Boolean = false,

    @SerializedName("is_self")
    val isSelf: Boolean = false,

    @SerializedName("profile_picture")
    val profilePicture: String? = null
)
