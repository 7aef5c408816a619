package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.Tab

/**
 * Gson leaves isFollowing null when the key is missing; it then counts as not followed.
 */
data class PageDetails(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("no_of_followers")
    val noOfFollowers: Long,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("no_of_posts")
    val noOfPosts: Long,
    @SerializedName("is_following")
    val isFollowing: Boolean?,
    @SerializedName("tabs")
    val tabs: List<Tab>
)
