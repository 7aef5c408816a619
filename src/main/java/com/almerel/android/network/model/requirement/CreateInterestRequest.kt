/*
 * Nests one CreateInterestRequestContent under the JSON key content.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class CreateInterestRequest(
    @SerializedName("content") val content: CreateInterestRequestContent
)
