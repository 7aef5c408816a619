/*
 * Gson wrapper whose "data" field holds the PostComment, which may be null.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class CreateCommentResponse(
    @SerializedName("data") val data: PostComment?
)
