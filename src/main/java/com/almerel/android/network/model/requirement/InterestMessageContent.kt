/*
 * Same shape as CreateInterestRequestContent: one nullable caption under the key caption.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class InterestMessageContent(
    @SerializedName("caption") val caption: String?
)
