/*
 * Wraps the list of Post objects read from the JSON "data" key.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class PostsResponse(
    @SerializedName("data") val data: List<Post>
)
