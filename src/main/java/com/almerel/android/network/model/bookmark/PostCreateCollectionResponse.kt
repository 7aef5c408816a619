package com.almerel.android.network.model.bookmark

import com.google.gson.annotations.SerializedName

/**
 * Body of createCollection: the new collection's name.
 */
data class PostCreateCollectionResponse(
    @SerializedName("name")
    val name: String
)
