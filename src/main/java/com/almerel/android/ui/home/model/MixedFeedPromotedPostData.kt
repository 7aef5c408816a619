/*
 * Holds one promoted post in the mixed home feed as an immutable data class. It carries the shared
 * post fields that MixedFeedData declares, plus ad, price, product and playback-state fields of
 * its own. Each state change goes through one of the overridden copy overloads. Each overload
 * rebuilds the object through the generated data-class copy, passing every current value and
 * swapping in exactly one field, or the liked flag and count together. Callers therefore replace
 * the feed item with the returned instance instead of changing it in place.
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

/**
 * Only id is forwarded to the MixedFeedData constructor; the other overridden members are
 * implemented by these properties. Among the properties after distributionId, wrappingNudgeInfo is
 * the only one with no default, so every construction must supply it, even as null.
 */
data class MixedFeedPromotedPostData(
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
    override val mediaList: List<MediaContent> = emptyList(),
    override val tags: List<PostTag> = emptyList(),
    override val doesHaveVideo: Boolean = false,
    override val hashTags: List<HashTagInfo> = emptyList(),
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
    val videoSeekPosition: Long = 0,
    override val trackingData: TrackingData? = null,
    val adCtaText: String? = null,
    val adDeeplink: String? = null,
    override val wrappingNudgeInfo: NudgeInfo?,
) : MixedFeedData(id) {

    // Sets the liked flag and the like count together, as given by the caller; nothing here
    // derives the count, so liking a post that has 10 likes means passing true and 11.
    override fun copy(liked: Boolean, likeCount: Long): MixedFeedPromotedPostData {
        // Arguments up to videoSeekPosition are positional, so they must follow the constructor
        // order exactly; inserting a new property mid-list shifts each later value by one slot,
        // and the compiler catches that only where the shifted types differ.
        return copy(id, type, liked, likeCount, commentCount, viewCount, isSaved, creator, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor, isControlsHidden, isVideoControlsHidden,
            videoSeekPosition = videoSeekPosition, trackingData, adCtaText = adCtaText, adDeeplink = adDeeplink,
            wrappingNudgeInfo = wrappingNudgeInfo)
    }

    // Replaces only the saved flag; the like state, counts and all other fields carry over
    // unchanged.
    override fun copy(saved: Boolean): MixedFeedPromotedPostData {
        return copy(id, type, isLiked, likeCount, commentCount, viewCount, saved, creator, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor, isControlsHidden, isVideoControlsHidden,
            videoSeekPosition = videoSeekPosition, trackingData, adCtaText = adCtaText, adDeeplink = adDeeplink,
            wrappingNudgeInfo = wrappingNudgeInfo)
    }

    // Puts the given Creator in the creator slot and keeps every other field as it is.
    override fun copy(user: Creator): MixedFeedPromotedPostData {
        return copy(id, type, isLiked, likeCount, commentCount, viewCount, isSaved, user, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor, isControlsHidden, isVideoControlsHidden,
            videoSeekPosition = videoSeekPosition, trackingData, adCtaText = adCtaText, adDeeplink = adDeeplink,
            wrappingNudgeInfo = wrappingNudgeInfo)
    }

    // Replaces commentCount with the given value as is, so the caller must compute the new total.
    override fun copy(comments: Long): MixedFeedPromotedPostData {
        return copy(id, type, isLiked, likeCount, comments, viewCount, isSaved, creator, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor, isControlsHidden, isVideoControlsHidden,
            videoSeekPosition = videoSeekPosition, trackingData, adCtaText = adCtaText, adDeeplink = adDeeplink,
            wrappingNudgeInfo = wrappingNudgeInfo)
    }

    // Replaces the whole mediaList; doesHaveVideo is passed through unchanged, so it is not
    // recomputed from the new list.
    override fun copy(medias: List<MediaContent>): MixedFeedPromotedPostData {
        return copy(id, type, isLiked, likeCount, commentCount, viewCount, isSaved, creator, title,
            distributionId, description, medias, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor, isControlsHidden, isVideoControlsHidden,
            videoSeekPosition = videoSeekPosition, trackingData, adCtaText = adCtaText, adDeeplink = adDeeplink,
            wrappingNudgeInfo = wrappingNudgeInfo)
    }

    // Returns the MixedFeedData base type instead of MixedFeedPromotedPostData, so a caller that
    // needs promoted-only fields such as adCtaText must cast the result.
    override fun copy(webLink: WebLinkPreviewData): MixedFeedData {
        // webLinkPreview is named while webLinks after it stays positional; this compiles because
        // the named argument sits in its own constructor slot.
        return copy(
            id, type, isLiked, likeCount, commentCount, viewCount, isSaved, creator, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview = webLink, webLinks, haveProducts, products, bgColor,
            isControlsHidden, isVideoControlsHidden, videoSeekPosition = videoSeekPosition, trackingData,
            adCtaText = adCtaText, adDeeplink = adDeeplink, wrappingNudgeInfo
        )
    }

    // Like the web-link overload, this returns the base type; it replaces trackingData, which is
    // passed positionally in its constructor slot right after videoSeekPosition.
    override fun copy(trackData: TrackingData): MixedFeedData {
        return copy(
            id, type, isLiked, likeCount, commentCount, viewCount, isSaved, creator, title,
            distributionId, description, mediaList, tags, doesHaveVideo, hashTags, shareMessage, deeplink,
            askPriceState, priceDetails, rateInfo, isProduct,
            locationStr, webLinkPreview, webLinks, haveProducts, products, bgColor,
            isControlsHidden, isVideoControlsHidden, videoSeekPosition = videoSeekPosition, trackData,
            adCtaText = adCtaText, adDeeplink = adDeeplink, wrappingNudgeInfo
        )
    }
}
