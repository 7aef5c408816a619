/*
 * Declares the callbacks that a feed card host implements. They cover taps on the card, links,
 * like, comment, save, share, captions, hashtags, tags, follow and promoted buttons, image and
 * video events, and screen-level retry and back. Most methods identify the card by an Int layout
 * position. Only onClickContactNow, onPlaybackEnd, onPlaybackError, onClickRetry,
 * onInvalidDeeplinkRetry, onClickBack and showImageToast take no arguments at all.
 */
package com.almerel.android.ui.home.listener

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.feed.FeedToolTip
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData

interface FeedsInteraction {
    fun onClickCard(layoutPos: Int)
    /**
     * deeplink and path are both nullable in the two link callbacks, so either one, both or
     * neither may be set.
     */
    fun onClickImageNudgeLink(layoutPos: Int, deeplink: String?, path: Url?)
    fun onClickLink(layoutPos: Int, deeplink: String?, path: Url?)
    /**
     * An external link carries only a nullable deeplink string and no Url.
     */
    fun onClickExternalLink(layoutPos: Int, deeplink: String?)

    fun onClickLike(layoutPos: Int)

    /**
     * A double-tap like is a separate callback from onClickLike, so the two gestures reach the
     * host through different methods.
     */
    fun onDoubleTapLike(layoutPos: Int)

    fun onClickComment(layoutPos: Int, type: EngagementType)

    fun onClickSave(layoutPos: Int)

    fun onClickShare(layoutPos: Int)

    fun onClickMore(layoutPos: Int)

    fun onScaleChangedOnce(layoutPos: Int)

    fun onClickProduct(deeplink: String, )
    fun onToggleItems(isVisible: Boolean, layoutPos: Int)

    fun onClickCaptionLess(layoutPos: Int)

    fun onClickCaptionMore(layoutPos: Int)

    fun onClickEditPost(layoutPos: Int)
    fun onClickHashTag(layoutPos: Int, hashtag: String)

    fun onClickUserBadge(layoutPos: Int)

    fun onClickFollow(layoutPos: Int)

    /**
     * The feed passed here is nullable, and the increment flag travels with the position.
     */
    fun updateControls(feed: MixedFeedData?, layoutPos: Int, increment: Boolean)

    fun onClickContactNow()

    fun onClickAskPrice(layoutPos: Int)

    fun onClickChatMessage(layoutPos: Int)

    fun onPlaybackEnd()

    /**
     * A successful image load reports a sourceId with the position, while a failure below reports
     * only the position.
     */
    fun handleFeedImageLoaded(position: Int, sourceId: Long)

    fun onSwipeImage(layoutPos: Int)

    fun onClickChip(layoutPos: Int)

    fun handleFeedImageFailed(position: Int)

    fun onSeekBarUsed(layoutPos: Int)

    fun onPlaybackError()

    fun onClickPromotedPostBtn(feed: MixedFeedPromotedPostData, layoutPos: Int)

    /**
     * Viewed products arrive as a batch of id strings rather than one at a time.
     */
    fun onProductsViewed(ids: List<String>)

    fun onClickRetry()

    fun onInvalidDeeplinkRetry()

    fun onClickBack()

    /**
     * color is nullable.
     */
    fun updateImageBackgroundState(position: Int, color: Int?)

    fun showImageToast()

    fun onTagClicked(
        tag: PostTag,
        layoutPos: Int,
    )

    fun onFeedToolTipShown(toolTip: FeedToolTip)
}
