package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

/**
 * Recursive: suggested_tags nests items of this same type, and null ends the nesting.
 */
data class TagItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("suggested_tags")
    val suggestedTags: List<TagItemResponse>?
)
