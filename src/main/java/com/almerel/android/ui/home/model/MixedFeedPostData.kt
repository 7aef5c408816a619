/*
 * Holds one post of a mixed feed as an immutable data class that passes its id to MixedFeedData.
 * Each parent copy overload calls the generated data-class copy with named arguments, so it
 * returns a new instance with only the given fields replaced and every other field, such as
 * products, links or videoSeekPosition, carried over.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.network.model.common.Rate
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.v2.feed.mixed.data.LinksListItem

/**
 * Only distributionId and wrappingNudgeInfo among the nullable fields have no default, so callers
 * must pass them even when null.
 */
data class MixedFeedPostData(
    override val id: String,
    override val type: Int,
    override val isLiked: Boolean,
    override val likeCount: Long,
    override val commentCount: Long,
    override val viewCount: String,
    override val isSaved: Boolean,
    override val creator: Creator,
    override val title: CharSequence,
    override val distributionId: String?,
    override val description: String? = null,
    override val mediaList: List<MediaContent> = listOf(),
    override val tags: List<PostTag> = emptyList(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = listOf(),
    override val shareMessage: String? = null,
    override val deeplink: String? = null,
    val askPriceState: PriceButtonState = PriceButtonState.ASK_PRICE,
    val priceDetails: PriceDetails? = null,
    val rateInfo: Rate? = null,
    val isProduct: Boolean? = null,
    override val locationStr: String? = null,
    override val webLinkPreview: WebLinkPreviewData? = null,
    override val webLinks: List<WebLinkInfo> = emptyList(),
    val haveProducts: Boolean = false,
    val products: ProductItemState? = null,
    val bgColor: Int = 0,
    val isControlsHidden: Boolean = false,
    val isVideoControlsHidden: Boolean = false,
    val videoSeekPosition: Long = 0L,
    override val trackingData: TrackingData? = null,
    override val wrappingNudgeInfo: NudgeInfo?,
    val links: List<LinksListItem> = emptyList()
) : MixedFeedData(
    id
) {
    /**
     * The named arguments isLiked and likeCount match the generated copy, not this overload, so
     * the call does not recurse; liked state and count change together in one new instance.
     */
    override fun copy(liked: Boolean, likeCount: Long): MixedFeedPostData {
        return copy(isLiked = liked, likeCount = likeCount)
    }

    override fun copy(saved: Boolean): MixedFeedPostData {
        return copy(isSaved = saved)
    }

    override fun copy(user: Creator): MixedFeedPostData {
        return copy(creator = user)
    }

    /**
     * For example, an item with commentCount 5 given copy(6) becomes commentCount 6, with isLiked
     * and likeCount kept.
     */
    override fun copy(comments: Long): MixedFeedPostData {
        return copy(commentCount = comments)
    }

    override fun copy(medias: List<MediaContent>): MixedFeedPostData {
        return copy(mediaList = medias)
    }

    /**
     * The declared return type is MixedFeedData although the object is a MixedFeedPostData, so
     * callers need a cast to reach post-only fields.
     */
    override fun copy(webLink: WebLinkPreviewData): MixedFeedData {
        return copy(webLinkPreview = webLink)
    }

    override fun copy(trackData: TrackingData): MixedFeedData {
        return copy(trackingData = trackData)
    }
}
