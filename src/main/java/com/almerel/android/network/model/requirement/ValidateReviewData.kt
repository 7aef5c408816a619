/*
 * Holds a single Boolean read from the JSON key review_enabled, alongside the fields from
 * BaseResponse.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ValidateReviewData(
    @SerializedName("review_enabled")
    val reviewEnabled: Boolean,
) : BaseResponse()
