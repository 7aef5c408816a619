/*
 * Holds the ordered list of content pieces sent under the data key.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class PostCommentRequestContent(
    @SerializedName("data")
    val data: List<PostCommentRequestContentData>
)
