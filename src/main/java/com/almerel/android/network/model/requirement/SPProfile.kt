/*
 * Describes one user's entry on a post. The ids and created_at are required strings, while hiredAt
 * and content may be null. The JSON key profile_details, not "user", fills the user property with
 * a ProfessionalDataResponse.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.ProfessionalDataResponse

data class SPProfile(
    @SerializedName("post_id")
    val postId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("hired_at")
    val hiredAt: String?,
    @SerializedName("profile_details")
    val user: ProfessionalDataResponse,
    @SerializedName("content")
    val content: InterestMessageContent?,
)
