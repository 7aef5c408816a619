/*
 * Holds only an optional caption, written to JSON as caption.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class CreateInterestRequestContent(
    @SerializedName("caption") val caption: String?
)
