/*
 * Defines the sealed base for mixed-feed posts: media, creator, text, tags, engagement counts and
 * tracking data. Its copy overloads each return a MixedFeedData with one aspect replaced, so
 * callers can update like, save, media, tracking, link-preview, creator or comment state without
 * knowing the concrete subclass.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData

/**
 * Being sealed, all subclasses are known at compile time, so a when over them can be exhaustive.
 */
sealed class MixedFeedData(override val id: String) : MixedFeedBase() {
    abstract val mediaList : List<MediaContent>

    abstract val doesHaveVideo: Boolean
    abstract val creator: Creator
    abstract val distributionId: String?
    abstract val deeplink: String?
    abstract val shareMessage: String?
    abstract val description : String?
    abstract val title: CharSequence?
    abstract val tags: List<PostTag>
    abstract val hashTags: List<HashTagInfo>
    abstract val wrappingNudgeInfo: NudgeInfo?
    abstract val trackingData: TrackingData?

    // Engagement and state
    abstract val likeCount: Long
    abstract val commentCount: Long
    /**
     * Unlike likeCount and commentCount, the view count is a nullable string and may be absent.
     */
    abstract val viewCount: String?
    abstract val isLiked: Boolean
    abstract val isSaved: Boolean

    abstract val type : Int

    abstract val locationStr: String?

    abstract val webLinkPreview: WebLinkPreviewData?

    abstract val webLinks: List<WebLinkInfo>

    /**
     * The liked flag and the like count change in one call, so both are updated together.
     */
    abstract fun copy(liked: Boolean, likeCount: Long): MixedFeedData
    abstract fun copy(saved: Boolean): MixedFeedData
    abstract fun copy(medias: List<MediaContent>): MixedFeedData
    abstract fun copy(trackData: TrackingData): MixedFeedData

    abstract fun copy(webLink: WebLinkPreviewData): MixedFeedData

    abstract fun copy(user: Creator): MixedFeedData

    abstract fun copy(comments: Long): MixedFeedData
}
