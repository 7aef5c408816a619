/*
 * Request body pairing an integer lead type with a list of tag strings.
 */
package com.almerel.android.network.model.hiring

import com.google.gson.annotations.SerializedName

data class PostHiringIntentData(
    @SerializedName("lead_type")
    val leadType: Int,
    @SerializedName("tags")
    val tags: List<String>,
)
