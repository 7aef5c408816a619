/*
 * Models the explore feed: its posts plus deeplink, name, creator and seed strings, each nullable
 * so a missing key stays null.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class ExploreFeed(
    @SerializedName("posts")
    val posts: List<DynamicFeedDataItem>?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("creator_name")
    val creator_name: String?,
    @SerializedName("seed")
    val seed: String?
)
