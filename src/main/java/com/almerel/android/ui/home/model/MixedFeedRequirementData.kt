/*
 * Holds a requirement as one item of the mixed home feed. It fills the shared feed fields with
 * defaults, so only id, creator, distributionId, requirementItem and wrappingNudgeInfo must be
 * supplied. Feed-wide updates reach it through the MixedFeedData copy overloads below.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.requirements.data.Requirement

/**
 * Only id is passed to the MixedFeedData constructor; every other base field is exposed through
 * these overrides, with type defaulting to 4.
 */
data class MixedFeedRequirementData(
    override val id: String,
    override val creator: Creator,
    override val distributionId: String?,
    override val type: Int = 4,
    override val isLiked: Boolean = false,
    override val likeCount: Long = 0,
    override val commentCount: Long = 0,
    override val viewCount: String = "",
    override val isSaved: Boolean = false,
    override val title: CharSequence = "",
    override val description: String? = null,
    override val mediaList: List<MediaContent> = emptyList(),
    override val tags: List<PostTag> = emptyList(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = emptyList(),
    override val shareMessage: String? = null,
    override val deeplink: String? = null,
    override val locationStr: String? = null,
    override val webLinks: List<WebLinkInfo> = emptyList(),
    override val webLinkPreview: WebLinkPreviewData? = null,
    override val trackingData: TrackingData? = null,
    val requirementItem: Requirement,
    override val wrappingNudgeInfo: NudgeInfo?,
) : MixedFeedData(id) {

    // Only the creator and tracking data overloads produce a changed copy; the rest return this item unchanged.
    override fun copy(liked: Boolean, likeCount: Long): MixedFeedData = this
    override fun copy(saved: Boolean): MixedFeedData = this
    /**
     * The named argument creator selects the data class's generated copy, not this overload, so
     * there is no recursion; every other field keeps its value.
     */
    override fun copy(user: Creator): MixedFeedData = copy(creator = user)
    override fun copy(comments: Long): MixedFeedData = this
    override fun copy(medias: List<MediaContent>): MixedFeedData = this
    override fun copy(webLink: WebLinkPreviewData): MixedFeedData = this
    /**
     * Same pattern: only trackingData is replaced, while requirementItem, wrappingNudgeInfo and
     * all feed fields carry over.
     */
    override fun copy(trackData: TrackingData): MixedFeedData = copy(trackingData = trackData)

}
