/*
 * Holds one answer-to-a-question discussion item for the mixed home feed. It carries the question
 * and its media alongside the post's own content. The single-argument copy overloads inherited
 * from MixedFeedData forward to the generated data-class copy. Callers can therefore update like,
 * save, creator, comment, media or link-preview state without knowing the concrete type, and every
 * other field is carried over unchanged.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData

/**
 * wrappingNudgeInfo has no default, so every construction must pass it, even as null; id is also
 * handed up to MixedFeedData.
 */
data class MixedFeedAnswerDiscussionData(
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
    val questionId: String,
    val question: CharSequence,
    override val distributionId: String?,
    // question media data
    val questionMediaList: List<MediaContent> = emptyList(),
    val questionDoesHaveVideo : Boolean = false,
    // post media data
    override val description: String? = null,
    override val mediaList: List<MediaContent> = emptyList(),
    override val tags: List<PostTag> = emptyList(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = emptyList(),
    override val shareMessage: String? = null,
    override val deeplink: String? = null,
    override val locationStr: String? = null,
    override val webLinkPreview: WebLinkPreviewData? = null,
    override val webLinks: List<WebLinkInfo> = emptyList(),

    override val wrappingNudgeInfo: NudgeInfo?,
    override val trackingData: TrackingData? = null
) : MixedFeedData(id) {
    /**
     * Sets the like flag and count together, so both change in the same new instance.
     */
    override fun copy(liked: Boolean, likeCount: Long) =
        this.copy(isLiked = liked, likeCount = likeCount)

    override fun copy(saved: Boolean) = this.copy(isSaved = saved)

    override fun copy(user: Creator) = this.copy(creator = user)

    override fun copy(comments: Long) = this.copy(commentCount = comments)

    /**
     * Replaces only the post's media; questionMediaList keeps its current value.
     */
    override fun copy(medias: List<MediaContent>) = this.copy(mediaList = medias)

    override fun copy(webLink: WebLinkPreviewData): MixedFeedData = this.copy(webLinkPreview = webLink)

    override fun copy(trackData: TrackingData): MixedFeedData = this
}
