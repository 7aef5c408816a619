/*
 * Holds optional feedback entries and the statuses listed as valid, each an SpLeadStatusResponse;
 * both lists are nullable and need a null check.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.SpLeadStatusResponse

data class RequirementLeadStatusData(
    @SerializedName("feedback") val feedback: List<StatusFeedbackData>?,
    @SerializedName("valid_statuses") val validStatuses: List<SpLeadStatusResponse>?
)
