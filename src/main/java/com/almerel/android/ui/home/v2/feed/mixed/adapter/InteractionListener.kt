/*
 * Declares the callbacks through which mixed-feed item views report user actions, mostly as the
 * item's data plus an Int position; MixedFeedAdViewHolder below reports the time an ad was on
 * screen through onTrackTimeSpent. Most methods have no body, so every implementer must provide
 * them. Five methods have empty defaults and may be skipped: onClickRequirement, onClickNudgeItem,
 * onClickUserInNudgeItem, onClickContactUser and onProductsViewed. Methods taking both
 * itemPosition and position pair an index inside a nudge with a second position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.requirements.data.Requirement

interface InteractionListener {

    fun onClickLike(data: MixedFeedBase, position: Int)

    fun onLongClickLike(data: MixedFeedBase, position: Int)

    fun onClickComment(data: MixedFeedBase, position: Int)

    fun onClickShare(data: MixedFeedBase, position: Int)

    fun onClickSave(data: MixedFeedBase, position: Int)

    /**
     * Narrower than most callbacks: it accepts only MixedFeedData, not any MixedFeedBase, and adds
     * selectedMediaPos as a second index.
     */
    fun onClickSeeSimilar(data: MixedFeedData, position: Int, selectedMediaPos: Int)

    fun onClickOptions(data: MixedFeedBase, position: Int)

    fun onSwipeImage(position: Int)

    fun onClickImage(position: Int, selectedPos: Int)

    /**
     * playedDuration is a Long passed along with the click, so the handler receives how much had
     * played together with the item.
     */
    fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long)

    fun onClickUser(data: MixedFeedBase, position: Int)

    fun onClickFollow(data:MixedFeedBase, position: Int)

    fun onClickUserBadge(data: MixedFeedBase, position: Int)

    fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int)

    fun onClickHashTag(hashTag: String)

    fun onClickWebLink(link: String, position: Int)

    /**
     * Generic over T bounded by MixedFeedBase, so any subtype can be passed; MixedFeedAdViewHolder
     * fixes T to MixedFeedBase explicitly and passes AdData.
     */
    fun <T : MixedFeedBase> onTrackTimeSpent(data: T, position: Int, timeInMs: Long)

    fun onClickDiscussion(data: MixedFeedData, position: Int)

    fun onClickDiscussionTag(data: MixedFeedData, position: Int)

    fun onClickDiscussionMedia(data: MixedFeedData, position: Int)

    fun onClickEditPost(position: Int)

    /**
     * Has an empty default body, so an implementer that does not override it silently ignores the
     * click.
     */
    fun onClickRequirement(requirement: Requirement, position: Int) {}

    fun onClickCreateAd(data: MixedFeedBase, position: Int)

    fun onClickReadMore(data: MixedFeedBase, position: Int)

    fun onClickReadLess(data: MixedFeedBase, position: Int)

    fun onClickProduct(deeplink: String, position: Int)

    fun onClickViewAllRequirement(deeplink: String?, position: Int)

    /**
     * Empty by default; itemPosition picks the entry within the nudge and position is the second
     * index.
     */
    fun onClickNudgeItem(itemPosition: Int, position: Int) {}

    fun onClickUserInNudgeItem(itemPosition: Int, position: Int) {}

    fun onClickPostLink(itemPosition: Int, position: Int)

    fun onClickPostRequirement()

    /**
     * Empty by default, and unlike its neighbours it carries the item data together with both
     * positions.
     */
    fun onClickContactUser(data: MixedFeedBase, itemPosition: Int, position: Int) {}

    fun onClickReqCall(requirement: Requirement, position: Int)
    fun onClickRequirementSystemTag(requirement: Requirement, position: Int)

    fun onClickRequirementDetailsTag(requirement: Requirement, position: Int)

    fun onClickCategoryViewAllCta(position: Int)
    fun onClickChangeStatus(requirement: Requirement, position: Int)
    fun onClickCheckStatusHistory(requirement: Requirement, position: Int)

    /**
     * Reports the string items seen together with the nudge data they belong to.
     */
    fun onItemOnNudgeViewed(items: List<String>, data: MixedFeedNudgeData, position: Int)

    fun onClickUserStats(data: MixedFeedBase, position: Int)

    fun onReqReadMoreClicked(requirement: Requirement, position: Int)

    fun onClickTag(tag: PostTag)

    fun onDoubleClick(position: Int)

    fun onMuteVideo(position: Int)

    fun onUnMuteVideo(position: Int)

    fun onSeekBarUsed(position: Int)

    fun onProjectClicked(data: MixedFeedProjectData, position: Int)

    fun onClickPromotedPosts(data: MixedFeedBase, position: Int)
    fun onClickSelfProfileViews(position: Int)
    fun onClickVideoNudge(position: Int)
    fun onClickVideoNudgeCta(position: Int)
    fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int)
    fun onClickCredits()
    fun onClickSelfFollowers(position: Int)
    fun onClickSelfFollowing(position: Int)
    fun onClickVisitSelfProfile(position: Int)

    fun onClickNudgeViewAll(position: Int)
    fun onClickExploreNudgeViewAll(position: Int)

    fun onClickExploreNudgePost(position: Int, parentPosition: Int)

    /**
     * Named as a request rather than an event; it takes an id string and the position.
     */
    fun loadProducts(id: String, position: Int)

    fun onClickAskPrice(position: Int)

    fun onRemoveRecentSearch(itemPosition: Int, position: Int)

    fun onClickImageNudge(data: MixedFeedGenericImageNudgeData, position: Int)

    fun onExploreNudgeSwiped(id: String)

    fun onMediaLoaded(position: Int)

    /**
     * The expression body returning Unit acts as an empty default, so overriding it is optional.
     */
    fun onProductsViewed(productIds: List<String>, position: Int) = Unit

    fun onClickHeaderAction(data: MixedFeedHeaderData)

    fun onClickSignupNudge(data: MixedFeedProgressiveSignUpNudgeData, position: Int)

    /**
     * Takes three values: the nudge data, the position, and nudgeItemPosition for the image picked
     * inside it.
     */
    fun onClickMultiImageNudge(
        data: MixedFeedGenericMultiImageNudgeData,
        position: Int,
        nudgeItemPosition: Int
    )

}
