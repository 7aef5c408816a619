/*
 * Holds the list of hashtag strings read from the JSON "data" array.
 */
package com.almerel.android.network.model.hashtags

import com.google.gson.annotations.SerializedName

data class HashTagsData(
    @SerializedName("data")
    val hashTags: List<String>,
)
