/*
 * Holds one item of a dynamic feed as it arrives in JSON. Each property is bound to its wire key
 * through Gson's @SerializedName, so Kotlin names such as user, professional or project can differ
 * from keys like creator, u or p. The one class covers several kinds of entry: posts with counts
 * and tags, nudges with category, scroll or action data, leads with status and display parameters,
 * and ads with campaign fields. Every field except id is nullable, so an item can leave out any
 * key that does not apply to its kind.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

/**
 * The type nests itself through parentPost and adData, so one parsed item can carry a parent post
 * or an ad payload of the same shape, and each of those may nest further. isSaved and newTags are
 * var, which lets a caller change the saved flag or tags in place on a parsed item. The other
 * fields change only through copy(). Defaults such as interestCount = 0 apply when Kotlin code
 * calls the constructor. Without a no-argument constructor, Gson sets fields directly, so a parsed
 * item keeps null for any key the JSON omits.
 */
data class DynamicFeedDataItem(
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("comments_count") val commentsCount: Long?,
    @SerializedName("content") val content: ContentData?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("creator") val user: User? = null,
    @SerializedName("id") val id: String,
    @SerializedName("item_type") val itemType: String?,
    @SerializedName("post_type") val postType: Int?,
    @SerializedName("view_count") val viewCount: Long?,
    @SerializedName("visibility") val visibility: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("share_message") val shareMessage: String?,
    @SerializedName("is_liked") val isLiked: Boolean?,
    @SerializedName("is_saved") var isSaved: Boolean?,
    @SerializedName("likes_count") val likesCount: Long?,
    @SerializedName("tags") val tags: List<Tag>?,
    @SerializedName("new_tags")
    var newTags: List<NewTag>? = null,
    @SerializedName("discussion_type") val discussionType: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("post_type_text") val postTypeText: String?,
    @SerializedName("tag_content") val categoriesNudgeContent: List<CategoryNudgeData>?,
    @SerializedName("horizontal_scroll_content") val nudgeScrollContent: NudgeScrollContent? = null,
    @SerializedName("user_action_suggestion") val nudgeUserActionSuggestion: UserActionNudgeData? = null,
    @SerializedName("parent_post") val parentPost: DynamicFeedDataItem?,
    @SerializedName("follow_count") val followCount: Long?,
    @SerializedName("is_followed") val isFollowed: Boolean?,
    @SerializedName("distribution_id") val distributionId: String?,
    @SerializedName("interest_count") val interestCount: Int? = 0,
    @SerializedName("lead_status") val leadStatus: String? = null,
    @SerializedName("image_content") val imageContent: ImageContent? = null,
    @SerializedName("overlay") val overlayItems: Overlay?,
    @SerializedName("data") val nudgeItemsData: DynamicFeedNudgeData? = null,
    @SerializedName("unlocked_interest_count") val unlockedInterestCount: Int?,
    @SerializedName("u") val professional: ProfessionalDataResponse? = null,
    @SerializedName("ad_data") val adData: DynamicFeedDataItem? = null,
    @SerializedName("scope_tags") val scopeTags: List<String>? = null,
    @SerializedName("system_tags") val systemTags: List<SystemTag>? = null,
    @SerializedName("content_params") val params: Map<String, String>? = null,
    @SerializedName("links") val links: List<Links>? = null,
    @SerializedName("ad_campaign_name") val adCampaignName: String? = null,
    @SerializedName("ad_campaign_id") val adCampaignId: String? = null,
    @SerializedName("p") val project: ProjectDataResponse? = null,
    @SerializedName("sp_lead_status") val spLeadStatus: SpLeadStatusResponse? = null,
    @SerializedName("post_lead_id") val leadId: String? = null,
    @SerializedName("display_params") val leadParams: Map<String, LeadParamValues>? = null,
    @SerializedName("lead_source") val leadSource: String? = null,
    @SerializedName("unlocked") val leadUnlocked: Boolean? = null,
    @SerializedName("location") val location: LocationResponse? = null
)
