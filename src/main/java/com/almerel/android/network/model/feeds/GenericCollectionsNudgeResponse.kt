/*
 * Gson model for a collections nudge: a required id, an optional title, a deeplink read from
 * "link", image strings from "imgs", and optional creator details.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class GenericCollectionsNudgeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val deeplink: String?,
    @SerializedName("imgs")
    val images: List<String>?,
    @SerializedName("creator_id")
    val creatorId: String?,
    @SerializedName("creator_name")
    val creatorName: String?,
    @SerializedName("creator_profile_picture")
    val creatorProfilePic: String?,
)
