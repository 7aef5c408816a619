package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

/**
 * data is declared non-null, yet Gson leaves it null if "data" is missing.
 */
data class PostCommentResponse(
    @SerializedName("data")
    val data: PostCommentData
)
