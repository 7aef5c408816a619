/*
 * Maps a banner's URL, deeplink, position and enabled flag from JSON through Gson's serialized
 * names.
 */
package com.almerel.android.domain.model.banners

import com.google.gson.annotations.SerializedName

data class GenericBannersData(
    @SerializedName("banner_url") val url : String,
    @SerializedName("banner_deeplink") val deeplink : String,
    @SerializedName("banner_position") val position:Int,
    @SerializedName("banner_enabled") val enabled : Boolean,
)
