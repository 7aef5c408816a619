/*
 * Gson maps "valid" to a Boolean and "reason" to a non-null String, alongside the fields this
 * class gets from BaseResponse.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ValidateInterestData(
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("reason")
    val reason: String,
) : BaseResponse()
