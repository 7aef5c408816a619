/*
 * Holds one nudge's payload as Gson parses it from JSON, with each key named by its SerializedName
 * annotation.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any absent key leaves it null; the JSON keys elems and users fill
 * mediaItems and professionalsNudge.
 */
data class DynamicFeedNudgeData(
    @SerializedName("columns")
    val columns: Int?,
    @SerializedName("items")
    val items: List<GenericNudgeResponse>?,
    @SerializedName("posts")
    val posts: List<DynamicFeedDataItem>?,
    @SerializedName("aspect_ratio")
    val aspectRatio: Float?,
    @SerializedName("width_percent")
    val widthPercent: Float?,
    @SerializedName("collections")
    val collections: List<GenericCollectionsNudgeResponse>?,
    @SerializedName("elems")
    val mediaItems: List<GenericMediaItemResponse>?,
    @SerializedName("users")
    val professionalsNudge: List<ProfessionalDataResponse>?,
    @SerializedName("sticky_scroll")
    val stickyScroll: Boolean?,
    @SerializedName("projects")
    val projects: List<ProjectDataResponse>?
)
