/*
 * Holds one project entry from a feed response, bound to its JSON keys through Gson's
 * SerializedName. Only id and title are declared non-null, and media uses FeedData, as in
 * ProfessionalDataResponse.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class ProjectDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("cost") val cost: String?,
    @SerializedName("attrs") val attrs: List<String>?,
    @SerializedName("featured") val featured: Boolean?,
    @SerializedName("media") val media: List<FeedData>?,
)
