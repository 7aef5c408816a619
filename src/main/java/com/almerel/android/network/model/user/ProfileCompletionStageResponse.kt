/*
 * One profile completion stage: a type string, its percentage, and milestone counts that default
 * to 0 when built from Kotlin.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class ProfileCompletionStageResponse(
    @SerializedName("type") val type: String,
    @SerializedName("completion_percentage") val completionPercent: Int,
    @SerializedName("milestone") val milestone: Int = 0,
    @SerializedName("milestone_completed") val milestoneComplete: Int = 0
)
