/*
 * Holds one feed post as parsed from a JSON response, with Gson binding each JSON key named in
 * @SerializedName to its property. Most properties are read-only after parsing, while the like,
 * save, count and tag fields are vars that can be changed in place. Three more fields declared in
 * the class body hold separate local like and save state.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class PostV2(
    @SerializedName("bg_color") val bg_color: String,
    @SerializedName("comments_count") val comments_count: Int,
    @SerializedName("content") val content: ContentData,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("creator") val user: User? = null,
    @SerializedName("id") val id: String,
    @SerializedName("item_type") val item_type: String?,
    @SerializedName("post_type") val postType: Int,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("visibility") val visibility: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("share_message") val shareMessage: String?,
    @SerializedName("post_type_text") val postTypeText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("parent_post") val parentPost: PostV2?,
    @SerializedName("is_followed") val isFollowed: Boolean,
    @SerializedName("follow_count") val followCount: Int,
    var is_liked: Boolean,
    var is_saved: Boolean,
    var likes_count: Int,
    var tags: List<Tag>?,
    @SerializedName("new_tags") var newTags: List<NewTag>? = null,
    @SerializedName("tag_content") val categoriesNudgeContent: List<CategoryNudgeData>?,
    @SerializedName("type") val type: String?,
    @SerializedName("distribution_id") val distributionId: String?,
    @SerializedName("interest_count") val interestCount: Int = 0,
    @SerializedName("lead_status") val leadStatus: String? = null,
    @SerializedName("overlay") val overlay: Overlay? = null,
    @SerializedName("unlocked_interest_count") val unlockedInterestCount: Int?,
    @SerializedName("scope_tags") val scopeTags: List<String>? = null,
    @SerializedName("system_tags") val systemTags: List<SystemTag>? = null,
    @SerializedName("content_params") val params: Map<String, String>? = null,
    @SerializedName("sp_lead_status") val spLeadStatus: SpLeadStatusResponse? = null,
    @SerializedName("post_lead_id") val leadId: String? = null,
    @SerializedName("display_params") val leadParams: Map<String, LeadParamValues>? = null,
    @SerializedName("lead_source") val leadSource: String? = null,
    @SerializedName("unlocked") val leadUnlocked: Boolean? = null,
    @SerializedName("location") val location: LocationResponse? = null
) {
    // Declared in the body rather than the constructor, so these three fields are left out of
    // equals, hashCode, toString and copy; a copied post starts them back at false and 0.
    var isLikedLocal: Boolean = false
    var isSavedLocal: Boolean = false
    var likeCountLocal: Int = 0
}
