package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

/**
 * The tags suggested for a caption. A missing is_sorted counts as false.
 */
data class TagsData(
    @SerializedName("tags")
    val tags: List<TagItemResponse>,
    @SerializedName("is_sorted")
    val isSorted: Boolean?
)
