/*
 * Carries every post action of the feed for posts shown inside a widget, on top of the common
 * widget clicks. Most callbacks take the post data and its feed position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.home.model.MixedFeedBase

/** A post shown inside a widget: the same actions as a post row of the feed. */
interface PostsWidgetClickListener : WidgetClickListener {
    fun onClickLike(data: MixedFeedBase, position: Int)
    fun onLongClickLike(data: MixedFeedBase, position: Int)
    fun onClickComment(data: MixedFeedBase, position: Int)
    fun onClickShare(data: MixedFeedBase, position: Int)
    fun onClickSave(data: MixedFeedBase, position: Int)
    fun onClickUser(data: MixedFeedBase, position: Int)
    fun onClickOptions(data: MixedFeedBase, position: Int)
    fun onClickReadMore(data: MixedFeedBase, position: Int)
    fun onClickReadLess(data: MixedFeedBase, position: Int)
    fun onClickFollow(data: MixedFeedBase, position: Int)
    fun onClickPromotedPosts(data: MixedFeedBase, position: Int)
    fun onClickUserBadge(data: MixedFeedBase, position: Int)
    fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int)
    /**
     * Tag and hashtag taps carry no position, so they cannot be tied to a feed row.
     */
    fun onClickTag(tag: PostTag)
    fun onClickHashTag(hashTag: String)
    fun onClickWebLink(link: String, position: Int)
    fun onClickImage(position: Int, selectedPos: Int)
    fun onDoubleClick(position: Int)
    fun onMediaLoaded(position: Int)
    fun onSwipeImage(position: Int)
    fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long)
    /**
     * Mute and unmute have the same signatures as in GenericVideoWidgetClickListener, so one
     * implementation satisfies both interfaces.
     */
    fun onMuteVideo(position: Int)
    fun onUnMuteVideo(position: Int)
    fun onClickProduct(deeplink: String, position: Int)
    /**
     * productIds lists the products seen, reported with the post's feed position.
     */
    fun onProductsViewed(productIds: List<String>, position: Int)
}
