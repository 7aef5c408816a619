package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Location
import com.almerel.android.network.model.common.tags.Tags

/**
 * Request body for editing a post. Each field defaults to null, so callers set only the parts that
 * change, and Gson by default leaves null fields out of the JSON.
 */
data class EditPostRequestBody(
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("content")
    val content: EditRequestContent? = null,
    @SerializedName("tags")
    val tags: Tags? = null
)
