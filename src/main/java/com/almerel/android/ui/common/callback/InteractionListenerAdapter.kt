package com.almerel.android.ui.common.callback

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.InteractionListener
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.requirements.data.Requirement

/*
This class globally implements the interactionListener class
Provides default implementations to all the functions of the interactionListener
 */

open class InteractionListenerAdapter : InteractionListener {

    /**
     * Every override here is empty. A listener that extends this class overrides only the
     * callbacks it handles. Any event it does not override is dropped silently, with no log or
     * error.
     */
    override fun onClickMultiImageNudge(
        data: MixedFeedGenericMultiImageNudgeData,
        position: Int,
        nudgeItemPosition: Int
    ) {
        // no default impl
    }

    /**
     * The item index comes first and the feed position second. onClickExploreNudgePost takes its
     * two indexes the other way round, so check the parameter names when overriding.
     */
    override fun onClickNudgeItem(itemPosition: Int, position: Int) {
        // no default impl
    }

    override fun onClickNudgeViewAll(position: Int) {
        // no default impl
    }

    override fun onItemOnNudgeViewed(
        items: List<String>,
        data: MixedFeedNudgeData,
        position: Int
    ) {
        // no default impl
    }

    override fun onClickPostLink(itemPosition: Int, position: Int) {
        // no default impl
    }

    /**
     * This is the only nudge item callback that also receives the data object, besides the two
     * indexes.
     */
    override fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int) {
        // no default impl
    }

    override fun onClickUserInNudgeItem(itemPosition: Int, position: Int) {
        // no default impl
    }

    override fun onRemoveRecentSearch(itemPosition: Int, position: Int) {
        // no default impl
    }

    override fun onClickLike(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onLongClickLike(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onDoubleClick(position: Int) {
        // no default impl
    }

    override fun onClickComment(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickSave(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickShare(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    // user data
    override fun onClickUser(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickUserStats(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickFollow(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onMuteVideo(position: Int) {
        // no default impl
    }

    override fun onUnMuteVideo(position: Int) {
        // no default impl
    }

    override fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long) {
        // no default impl
    }

    // discussion data
    override fun onClickDiscussion(data: MixedFeedData, position: Int) {
        // no default impl
    }

    /**
     * Takes no arguments. An override has no item or position to act on and must rely on its own
     * state.
     */
    override fun onClickCredits() {
        // no default impl
    }

    override fun onClickDiscussionTag(data: MixedFeedData, position: Int) {
        // no default impl
    }

    override fun onClickDiscussionMedia(data: MixedFeedData, position: Int) {
        // no default impl
    }

    /**
     * selectedMediaPos is passed separately from position. An override can therefore tell which
     * media inside the item was chosen.
     */
    override fun onClickSeeSimilar(data: MixedFeedData, position: Int, selectedMediaPos: Int) {
        //no default impl
    }

    override fun onClickWebLink(link: String, position: Int) {
        // no default impl
    }

    override fun onClickHashTag(hashTag: String) {
        // no default impl
    }

    override fun onClickTag(tag: PostTag) {
        // no default impl
    }

    override fun onClickReadLess(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickReadMore(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickProduct(deeplink: String, position: Int) {
        // no default impl
    }

    /**
     * The deeplink may be null here, unlike in onClickProduct. Overrides must handle a missing
     * link.
     */
    override fun onClickViewAllRequirement(deeplink: String?, position: Int) {
        // no default impl
    }

    override fun onClickOptions(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onProductsViewed(productIds: List<String>, position: Int) {
        // no default impl
    }

    override fun loadProducts(id: String, position: Int) {
        // no default impl
    }

    override fun onClickPostRequirement() {
        // no default impl
    }

    override fun onClickSelfFollowers(position: Int) {
        // no default impl
    }

    override fun onClickSelfFollowing(position: Int) {
        // no default impl
    }

    override fun onClickSelfProfileViews(position: Int) {
        // no default impl
    }

    override fun onSeekBarUsed(position: Int) {
        // no default impl
    }

    override fun onClickEditPost(position: Int) {
        // no default impl
    }

    override fun onClickVisitSelfProfile(position: Int) {
        // no default impl
    }

    /**
     * Takes data, itemPosition and position, in that order, like onClickNudgeItemShare.
     */
    override fun onClickContactUser(data: MixedFeedBase, itemPosition: Int, position: Int) {
        // no default impl
    }

    override fun onClickUserBadge(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickHeaderAction(data: MixedFeedHeaderData) {
        // no default impl
    }

    override fun onExploreNudgeSwiped(id: String) {
        // no default impl
    }

    override fun onClickExploreNudgeViewAll(position: Int) {
        // no default impl
    }

    /**
     * Here position comes first and parentPosition second. This is the reverse of the
     * itemPosition, position order used by the nudge item callbacks.
     */
    override fun onClickExploreNudgePost(position: Int, parentPosition: Int) {
        // no default impl
    }

    override fun onClickAskPrice(position: Int) {
        // no default impl
    }

    override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
        // no default impl
    }

    override fun onMediaLoaded(position: Int) {
        // no default impl
    }

    override fun onClickCategoryViewAllCta(position: Int) {
        // no default impl
    }

    override fun onClickChangeStatus(requirement: Requirement, position: Int) {
        // no default impl
    }

    override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
        // no default impl
    }

    // Project data
    override fun onProjectClicked(data: MixedFeedProjectData, position: Int) {
        // no default impl
    }

    override fun onClickImageNudge(data: MixedFeedGenericImageNudgeData, position: Int) {
        //no default impl
    }

    /**
     * selectedPos is distinct from position, the same split as in onClickSeeSimilar.
     */
    override fun onClickImage(position: Int, selectedPos: Int) {
        // no default impl
    }

    override fun onSwipeImage(position: Int) {
        // no default impl
    }

    /**
     * This method is generic over MixedFeedBase. An override must keep the type parameter, so it
     * cannot narrow data to one feed type in its signature and has to check the type at runtime.
     */
    override fun <T : MixedFeedBase> onTrackTimeSpent(data: T, position: Int, timeInMs: Long) {
        // no default impl
    }

    override fun onClickSignupNudge(data: MixedFeedProgressiveSignUpNudgeData, position: Int) {
        //no default impl
    }

    override fun onClickCreateAd(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickPromotedPosts(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickVideoNudge(position: Int) {
        // no default impl
    }

    override fun onClickVideoNudgeCta(position: Int) {
        // no default impl
    }

    override fun onClickRequirement(requirement: Requirement, position: Int) {
        // no default impl
    }

    override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
        // no default impl
    }

    override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {
        // no default impl
    }

    override fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int) {
        // no default impl
    }

    override fun onClickReqCall(requirement: Requirement, position: Int) {
        // no default impl
    }
}
