/*
 * Holds one feed item as parsed from JSON by Gson: annotated properties read the quoted key, and
 * unannotated ones read a key equal to their own name, such as is_liked. A post can nest its
 * parent post as another Content, and separate local fields sit beside the server's like, save and
 * date values.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

/**
 * Defaults apply only when Kotlin code calls the constructor, and nullable properties without one,
 * such as title, must still be passed.
 */
data class Content(
    @SerializedName("bg_color") val bgColor: String? = null,
    val content: ContentData?,
    val created_at: String? = null,
    val id: String,
    @SerializedName("creator") val user: User? = null,
    var is_liked: Boolean,
    var is_saved: Boolean,
    var likes_count: Int,
    @SerializedName("view_count") var viewCount: Int,
    var comments_count: Int,
    @SerializedName("is_followed") val isFollowed: Boolean,
    @SerializedName("follow_count") val followCount: Int,
    @SerializedName("post_type") val postType: Int,
    val visibility: Int,
    var tags: List<Tag>? = null,
    @SerializedName("new_tags") var newTags: List<NewTag>? = null,
    var item_type: String? = null,
    @SerializedName("discussion_type") val discussionType: Int? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("post_type_text")
    val postTypeText: String?,
    @SerializedName("parent_post")
    val parentPost: Content?,
    @SerializedName("tag_content")
    val categoriesNudgeContent: List<CategoryNudgeData>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("distribution_id") val distributionId: String? = null,
    @SerializedName("interest_count") val interestCount: Int = 0,
    @SerializedName("lead_status") val leadStatus: String? = null,
    @SerializedName("overlay") val overlay: Overlay? = null,
    @SerializedName("unlocked_interest_count") val unlockedInterestCount: Int?
) {
    // These four fields are declared in the body rather than the constructor, so equals, hashCode,
    // copy and toString leave them out.
    var isLikedLocal: Boolean = false
    var isSavedLocal: Boolean = false
    var likeCountLocal: Int = 0
    var createdAtLocal: String? = null
}
