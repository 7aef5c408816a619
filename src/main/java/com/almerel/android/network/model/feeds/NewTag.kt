/*
 * Feed tag that Gson fills; only image may be null, and followers come from no_of_followers.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class NewTag(
    val id: String,
    val title: String,
    val image: String?,
    val deeplink: String,
    @SerializedName("no_of_followers") val noOfFollowers: Int
)
