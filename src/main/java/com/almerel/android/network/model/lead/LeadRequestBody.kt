/*
 * Request body that carries only the integer lead type as "lead_type".
 */
package com.almerel.android.network.model.lead

import com.google.gson.annotations.SerializedName

data class LeadRequestBody(
    @SerializedName("lead_type")
    val leadType: Int,
)
