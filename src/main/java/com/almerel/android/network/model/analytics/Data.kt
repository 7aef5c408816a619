/*
 * Analytics payload read from JSON: optional view distributions by category, profession and area,
 * plus a required total view count and the change in views since the last duration.
 */
package com.almerel.android.network.model.analytics

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("category_view_distribution")
    val categoryViewDistribution: ViewDistribution?,

    @SerializedName("profession_view_distribution")
    val professionViewDistribution: ViewDistribution?,

    @SerializedName("area_view_distribution")
    val areaViewDistribution: ViewDistribution?,

    @SerializedName("total_views")
    val totalViews: Int,

    @SerializedName("view_diff_since_last_duration")
    val viewDiff: Int
)
