package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of savePost: the post (and the item within it, when there is one) saved into a collection.
 */
data class SavePostRequest(
    @SerializedName("post_id")
    val postId: String?,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("collection_id")
    val collectionId: String
)
