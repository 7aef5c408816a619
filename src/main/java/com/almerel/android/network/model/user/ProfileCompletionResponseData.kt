/*
 * Pairs the overall "completion_percentage" with one entry per item in the "stages" array.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class ProfileCompletionResponseData (
    @SerializedName("completion_percentage") val completionPercent: Int,
    @SerializedName("stages") val stages: List<ProfileCompletionStageResponse>
)
