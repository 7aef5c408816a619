/*
 * Serializes an integer status and optional remarks under the keys status and remarks.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class RequirementLeadStatusBody(
    @SerializedName("status") val status: Int,
    @SerializedName("remarks") val remarks: String?
)
