/*
 * Describes one professional's profile as it arrives in JSON. Each property is bound to a response
 * key through Gson's SerializedName, so a Kotlin name such as profileImageUrl or userPostMedia can
 * be renamed without changing how the data is parsed. Nested objects are parsed into their own
 * model types, and the media list uses FeedData, the same element type that ProjectDataResponse
 * uses.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.network.model.UserStatMetrics
import com.almerel.android.network.model.review.Review
import com.almerel.android.network.model.user.ClientConnects

/**
 * Only id and createdAt are declared non-null. If Gson fills the fields by reflection, it skips
 * Kotlin null checks and the clientConnects default, so a response without those keys can still
 * leave nulls in them.
 */
data class ProfessionalDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("user_type") val userType: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("profile_picture") val profileImageUrl: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("chat_enabled") val isChatEnabled: Boolean?,
    @SerializedName("area") val area: String?,
    @SerializedName("area_code") val areaCode: Int?,
    @SerializedName("province") val province: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("profession_id") val professionId: Int?,
    @SerializedName("profession") val profession: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("privacy_settings") val privacySettings: UserPrivacySettings?,
    @SerializedName("stats") val stats: UserStatMetrics?,
    @SerializedName("client_connects") val clientConnects: ClientConnects? = null,
    @SerializedName("media") val userPostMedia: List<FeedData>?,
    @SerializedName("reviews") val userReviews: List<Review>?,
    @SerializedName("badges") val badges: List<UserBadge>?,
    @SerializedName("featured") val featured: Boolean?,
)
