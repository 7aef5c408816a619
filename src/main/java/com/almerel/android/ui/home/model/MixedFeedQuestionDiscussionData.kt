/*
 * Holds one question or discussion item of the mixed feed as immutable data under MixedFeedData.
 * Each override of the base class's single-purpose copy methods returns a new item with only the
 * named fields replaced, so callers can apply like, save, comment, media, link-preview or creator
 * updates without mutating the item they hold.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData

/**
 * No copy helper touches followCount or isFollowed, so follow state changes only through the
 * generated data-class copy.
 */
data class MixedFeedQuestionDiscussionData(
    override val id: String,
    override val type: Int,
    override val isLiked: Boolean,
    override val likeCount: Long,
    override val commentCount: Long,
    override val viewCount: String,
    override val isSaved: Boolean,
    val followCount: Long,
    val isFollowed: Boolean,
    override val creator: Creator,
    override val title: CharSequence,
    val discussionType: String,
    val discussionTypeId: Int,
    override val distributionId: String?,
    override val webLinks: List<WebLinkInfo> = listOf(),
    override val webLinkPreview: WebLinkPreviewData? = null,
    override val description: String? = null,
    override val mediaList: List<MediaContent> = listOf(),
    override val tags: List<PostTag> = listOf(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = listOf(),
    override val shareMessage: String? = null,
    override val deeplink: String? = null,
    override val locationStr: String? = null,
    override val wrappingNudgeInfo: NudgeInfo?,
    override val trackingData: TrackingData? = null
) : MixedFeedData(
    id = id
) {
    override fun copy(liked: Boolean, likeCount: Long): MixedFeedQuestionDiscussionData {
        // The named arguments match only the generated data-class copy, not this override, so the
        // call does not recurse, and every other field keeps its value.
        return copy(
            isLiked = liked,
            likeCount = likeCount
        )
    }

    override fun copy(saved: Boolean): MixedFeedQuestionDiscussionData {
        return copy(
            isSaved = saved
        )
    }

    override fun copy(comments: Long): MixedFeedQuestionDiscussionData {
        return copy(
            commentCount = comments
        )
    }

    /**
     * The return type is the base type, unlike the like, save and comment copies, so a caller
     * needing this subtype back must cast.
     */
    override fun copy(medias: List<MediaContent>): MixedFeedData {
        return copy(mediaList = medias)
    }

    override fun copy(webLink: WebLinkPreviewData): MixedFeedData {
        return copy(webLinkPreview = webLink)
    }

    override fun copy(user: Creator): MixedFeedQuestionDiscussionData {
        return copy(creator = user)
    }

    // Tracking data is not replaced for this item type
    override fun copy(trackData: TrackingData): MixedFeedData {
        // Returning the same instance means a reference or equality check after this call sees no
        // change.
        return this
    }
}
