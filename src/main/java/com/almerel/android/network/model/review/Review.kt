/*
 * Gson builds one review from JSON, nesting a Reviewer plus nullable media links and trusted flag.
 */
package com.almerel.android.network.model.review

import com.google.gson.annotations.SerializedName

data class Review(

    @SerializedName("id")
    val id: Long,

    @SerializedName("rating")
    val rating: Int,

    @SerializedName("reviewer_is_navigable")
    val isNavigable: Boolean,

    @SerializedName("description")
    val description: String,

    @SerializedName("date_text")
    val dateText: String,

    @SerializedName("reviewer")
    val reviewer: Reviewer,

    @SerializedName("media_links")
    val mediaLinks: List<MediaLink>?,

    @SerializedName("trusted")
    val isTrusted: Boolean?
)
