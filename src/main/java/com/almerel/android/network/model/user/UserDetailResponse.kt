/*
 * Gson response extending BaseResponse that holds a user's profile details, contact data, lists
 * and privacy settings.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.UserPrivacySettings

data class UserDetailResponse(
    val about: String,
    val address: String,
    val email: String,
    val id: Int,
    @SerializedName("job_type") val jobType: String,
    val languages: List<String>,
    val mobile: String,
    val pincode: Int,
    val services: List<String>,
    @SerializedName("social_media_links")
    val socialMediaLinks: List<String>,
    @SerializedName("status")
    val detailStatus: Boolean,
    @SerializedName("privacy_settings")
    var privacySettings: UserPrivacySettings?
) : BaseResponse()
