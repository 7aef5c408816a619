/*
 * Represents one discussion post in the mixed home feed as an immutable value. Each partial update
 * (like state, save state, creator, comment count, media, link preview) returns a new instance
 * built through the generated data-class copy. Callers therefore swap in the returned item rather
 * than changing the old one.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData

/**
 * wrappingNudgeInfo and distributionId have no default value, so every construction must pass them
 * explicitly, even when the value is null.
 */
data class MixedFeedDiscussionData(
    override val id: String,
    override val type: Int,
    override val isLiked: Boolean,
    override val likeCount: Long,
    override val commentCount: Long,
    override val viewCount: String,
    override val isSaved: Boolean,
    override val creator: Creator,
    override val title: CharSequence,
    val discussionType: String,
    val discussionTypeId: Int,
    override val distributionId: String?,
    override val webLinks: List<WebLinkInfo> = emptyList(),
    override val webLinkPreview: WebLinkPreviewData? = null,
    override val description: String? = null,
    override val mediaList: List<MediaContent> = emptyList(),
    override val tags: List<PostTag> = emptyList(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = emptyList(),
    override val shareMessage: String? = null,
    override val deeplink: String? = null,
    override val locationStr: String? = null,
    override val wrappingNudgeInfo: NudgeInfo?,
    override val trackingData: TrackingData? = null
) : MixedFeedData(id) {
    override fun copy(liked: Boolean, likeCount: Long): MixedFeedDiscussionData {
        // The named arguments match the generated data-class copy, not this overload, so this call
        // makes one new instance rather than recursing, and the flag and count change together.
        return this.copy(isLiked = liked, likeCount = likeCount)
    }

    override fun copy(saved: Boolean): MixedFeedDiscussionData {
        return this.copy(isSaved = saved)
    }

    override fun copy(user: Creator): MixedFeedDiscussionData {
        return this.copy(creator = user)
    }

    override fun copy(comments: Long): MixedFeedDiscussionData {
        return this.copy(commentCount = comments)
    }

    /**
     * Unlike the overloads above, this one and those below declare the MixedFeedData supertype as
     * their return type, so callers lose the concrete type unless they cast.
     */
    override fun copy(medias: List<MediaContent>): MixedFeedData {
        return this.copy(mediaList = medias)
    }

    override fun copy(webLink: WebLinkPreviewData): MixedFeedData {
        return this.copy(webLinkPreview = webLink)
    }

    override fun copy(trackData: TrackingData): MixedFeedData {
        // Tracking data is left unchanged for discussions
        return this
    }
}
