package com.almerel.android.ui.home.v2.feed.mixed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.InteractionListener
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowStatsOption
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.util.getRootView
import com.almerel.android.util.ui.getStatsOptionListBottomSheet
import com.almerel.android.util.ui.showBottomSheet

/**
 * Feed screen that hands every item interaction to MixedFeedViewModel and opens the bottom sheets
 * the feed needs.
 */
class MixedFeedFragment : KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle, GlobalBroker.Publisher {

    /**
     * Created on the first lead-status request and then reused by both lead-status sheets. Its
     * sheet height is fixed by whichever of them runs first.
     */
    private var reqLeadStatusAction: RequirementLeadStatusHandler? = null

    /**
     * Opens the trust-marker sheet for one stats option and reports its dismissal to the view
     * model. Does nothing once the fragment is detached from its activity.
     */
    private fun showStatsSheet(option: ShowStatsOption) {
        activity?.let {
            val rootView = it.getRootView()
            // The option name is filled into the trust_markers string resource to build the sheet
            // title.
            val title = getString(R.string.trust_markers, option.name)
            val sheet = rootView.getStatsOptionListBottomSheet(title, option.option) { }
            // The dismiss listener is registered before the sheet is shown, so every close of this
            // sheet is tracked.
            sheet.registerDismissLister {
                viewModel.trackStatsSheetClosed()
            }
            it.showBottomSheet(sheet)
        }
    }

    /**
     * Shows nothing when there is no activity, no root view, or no sheet built from these tags.
     */
    private fun showWorkTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.let {
            val rootView = it.getRootView()
            rootView?.getWorkTagsBottomSheet(tags)?.let { sheet ->
                activity?.showBottomSheet(sheet)
            }
        }
    }


    /**
     * Same null handling as the work-tags sheet, but for the requirement's detail tags.
     */
    private fun showDetailsTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.let {
            val rootView = it.getRootView()
            rootView?.getDetailTagsBottomSheet(tags)?.let { sheet ->
                activity?.showBottomSheet(sheet)
            }
        }
    }

    /**
     * Opens the sheet for choosing a lead's status and passes the chosen status to the view model.
     */
    private fun showChooseLeadStatusSheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            // Until the root view is laid out there is no height to size the handler with, so a
            // request made while binding is null is dropped without showing anything.
            val height = binding?.root?.height ?: return
            // Sized at half the root height. For example, a root of 1600 px gives 800. If the
            // history sheet created the handler first, this sheet uses that 60% height instead.
            reqLeadStatusAction = RequirementLeadStatusHandler(
                requireActivity(),
                lifecycleScope,
                viewModel.eventHelper as EventDispatcher,
                (height * 0.5).toInt()
            )
        }
        // The callback only runs with the status picked in the sheet. Persisting that status is
        // left to the view model.
        reqLeadStatusAction?.showChooseStatusSheet(leadId) {
            viewModel.updateReqLeadStatus(it)
        }
    }

    /**
     * Opens the status-history sheet for one lead, reusing the shared handler when it exists.
     */
    private fun showLeadStatusHistorySheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            val height = binding?.root?.height ?: return
            // Sized at 60% of the root height, so 1600 px gives 960. If the choose-status sheet
            // created the handler first, its 50% height is kept.
            reqLeadStatusAction = RequirementLeadStatusHandler(
                requireActivity(),
                lifecycleScope,
                viewModel.eventHelper as EventDispatcher,
                (height * 0.6).toInt()
            )
        }
        reqLeadStatusAction?.showStatusHistorySheet(leadId)
    }

    /**
     * Returns a fresh adapter listener on each call. Apart from logging and the two no-op nudges,
     * each callback forwards its arguments unchanged to the matching view-model method.
     */
    private fun getInteractionListener(): InteractionListener {
        return object : InteractionListener {
            /**
             * Positions here are adapter positions of the feed item. The view model resolves them
             * against its own list.
             */
            override fun onClickLike(data: MixedFeedBase, position: Int) {
                viewModel.onClickLike(data, position)
            }

            override fun onClickComment(data: MixedFeedBase, position: Int) {
                viewModel.onClickComment(data, position)
            }

            override fun onClickShare(data: MixedFeedBase, position: Int) {
                viewModel.onClickShare(data, position)
            }

            override fun onClickSave(data: MixedFeedBase, position: Int) {
                viewModel.onClickSave(data, position)
            }

            override fun onClickUser(data: MixedFeedBase, position: Int) {
                viewModel.onClickUser(data, position)
            }

            override fun onClickTag(tag: PostTag) {
                viewModel.onClickTag(tag)
            }

            override fun onClickHashTag(hashTag: String) {
                viewModel.onClickHashTag(hashTag)
            }

            override fun onClickImage(position: Int, selectedPos: Int) {
                viewModel.onClickImage(position, selectedPos)
            }

            override fun onDoubleClick(position: Int) {
                viewModel.onDoubleClick(position)
            }

            override fun onClickOptions(data: MixedFeedBase, position: Int) {
                viewModel.onClickOptions(data, position)
            }

            override fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long) {
                viewModel.onClickVideo(data, position, playedDuration)
            }

            override fun onClickDiscussionTag(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussionTag(data, position)
            }

            override fun onClickDiscussionMedia(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussionMedia(data, position)
            }

            override fun onClickDiscussion(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussion(data, position)
            }

            override fun onLongClickLike(data: MixedFeedBase, position: Int) {
                viewModel.onLongClickLike(data, position)
            }

            override fun onMediaLoaded(position: Int) {
                viewModel.onMediaLoaded(position)
            }

            override fun onClickWebLink(link: String, position: Int) {
                viewModel.onClickWebLink(link, position)
            }

            override fun onMuteVideo(position: Int) {
                viewModel.onMuteVideo(position)
            }

            override fun onUnMuteVideo(position: Int) {
                viewModel.onUnMuteVideo(position)
            }

            override fun onClickReadMore(data: MixedFeedBase, position: Int) {
                viewModel.onClickReadMore(data, position)
            }

            override fun onClickReadLess(data: MixedFeedBase, position: Int) {
                viewModel.onClickReadLess(data, position)
            }

            override fun onClickHeaderAction(data: MixedFeedHeaderData) {
                viewModel.onClickHeader(data)
            }

            override fun onClickSignupNudge(data: MixedFeedProgressiveSignUpNudgeData, position: Int) {
                viewModel.onClickSignupNudge(data, position)
            }

            override fun onClickCategoryViewAllCta(position: Int) {
                viewModel.onClickCategoryViewAll(position)
            }

            override fun onClickRequirement(requirement: Requirement, position: Int) {
                viewModel.onClickRequirement(requirement, position)
            }

            override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
                viewModel.onClickRequirementSystemTag(requirement, position)
            }

            override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
                viewModel.onClickRequirementDetailsTag(requirement, position)
            }

            override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {
                viewModel.onClickReqReadMore(requirement, position)
            }

            override fun onClickViewAllRequirement(deeplink: String?, position: Int) {
                viewModel.onClickViewAllRequirement(deeplink, position)
            }

            override fun onClickPostRequirement() {
                viewModel.onClickPostRequirement()
            }

            override fun onClickAskPrice(position: Int) {
                viewModel.onClickAskPrice(position)
            }

            override fun onClickEditPost(position: Int) {
                viewModel.onClickEditPost(position)
            }

            /**
             * Swipes are only tracked; the image position is not changed here.
             */
            override fun onSwipeImage(position: Int) {
                viewModel.trackSwipeImage(position)
            }

            override fun onClickFollow(data: MixedFeedBase, position: Int) {
                viewModel.onClickFollow(data, position)
            }

            override fun onClickExploreNudgePost(position: Int, parentPosition: Int) {
                viewModel.onClickExploreNudgePost(position, parentPosition)
            }

            override fun onExploreNudgeSwiped(id: String) {
                viewModel.onExploreNudgeSwiped(id)
            }

            override fun onClickUserBadge(data: MixedFeedBase, position: Int) {
                viewModel.onClickUserBadge(data, position)
            }

            override fun onClickExploreNudgeViewAll(position: Int) {
                viewModel.onClickExploreNudgeViewAll(position)
            }

            override fun loadProducts(id: String, position: Int) {
                viewModel.loadProducts(id, position)
            }

            override fun onClickProduct(deeplink: String, position: Int) {
                viewModel.onClickProduct(deeplink, position)
            }

            override fun onClickNudgeViewAll(position: Int) {
                viewModel.onClickNudgeViewAll(position)
            }

            override fun onClickNudgeItem(itemPosition: Int, position: Int) {
                viewModel.onClickNudgeItem(itemPosition, position)
            }

            override fun onProductsViewed(productIds: List<String>, position: Int) {
                viewModel.onProductViewed(productIds, position)
            }

            override fun onClickPromotedPosts(data: MixedFeedBase, position: Int) {                viewModel.onClickPromotedPosts(data, position)
            }

            override fun onClickSeeSimilar(data: MixedFeedData, position: Int, selectedMediaPos: Int) {
                viewModel.onClickSeeSimilar(data, position, selectedMediaPos)
            }

            override fun onSeekBarUsed(position: Int) {
                viewModel.onSeekBarUsed(position)
            }

            override fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int) {
                viewModel.onClickMutualContactBadge(data, position)
            }

            override fun onClickCredits() {
                viewModel.onClickCredits()
            }

            override fun onClickSelfFollowers(position: Int) {
                viewModel.onClickSelfFollowers(position)
            }

            override fun onClickSelfFollowing(position: Int) {
                viewModel.onClickSelfFollowing(position)
            }

            override fun onClickSelfProfileViews(position: Int) {
                viewModel.onClickSelfProfileViews(position)
            }

            override fun onClickVisitSelfProfile(position: Int) {
                viewModel.onClickVisitSelfProfile(position)
            }

            override fun onClickUserInNudgeItem(itemPosition: Int, position: Int) {
                viewModel.onClickUserInNudgeItem(itemPosition, position)
            }

            /**
             * The view model receives only the viewed item ids and the feed position, not the
             * nudge data itself.
             */
            override fun onItemOnNudgeViewed(items: List<String>, data: MixedFeedNudgeData, position: Int) {
                viewModel.onItemOnNudgeViewed(items, position)
            }

            override fun onRemoveRecentSearch(itemPosition: Int, position: Int) {
                viewModel.onRemoveRecentSearch(itemPosition, position)
            }

            override fun onClickVideoNudge(position: Int) {
                viewModel.onClickVideoNudge(position)
            }

            override fun onClickVideoNudgeCta(position: Int) {
                viewModel.onClickVideoNudgeCta(position)
            }

            /**
             * itemPosition locates the entry inside the feed item, and position locates the feed
             * item itself.
             */
            override fun onClickContactUser(data: MixedFeedBase, itemPosition: Int, position: Int) {
                viewModel.onClickContactUser(data, itemPosition, position)
            }

            override fun onClickUserStats(data: MixedFeedBase, position: Int) {
                viewModel.onClickUserStats(data, position)
            }

            /**
             * Logs the item's runtime class name with the position and duration before handing the
             * time to the view model. This helps tell feed item types apart in the console.
             */
            override fun <T : MixedFeedBase> onTrackTimeSpent(data: T, position: Int, timeInMs: Long) {
                ConsoleLog.d(
                    "TRACK_TIME_SPENT",
                    "\npos = $position\ndata = ${data::class.java.simpleName}\ntime = $timeInMs"
                )
                viewModel.trackTimeSpent(data, position, timeInMs)
            }

            override fun onClickPostLink(itemPosition: Int, position: Int) {
                viewModel.onClickPostLink(itemPosition, position)
            }

            override fun onProjectClicked(data: MixedFeedProjectData, position: Int) {
                viewModel.onClickProject(data, position)
            }

            override fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int) {
                viewModel.onClickNudgeItemShare(data, itemPosition, position)
            }

            override fun onClickCreateAd(data: MixedFeedBase, position: Int) {
                viewModel.onClickCreateAd(data, position)
            }

            override fun onClickImageNudge(data: MixedFeedGenericImageNudgeData, position: Int) {
                // no-op
            }

            override fun onClickMultiImageNudge(
                data: MixedFeedGenericMultiImageNudgeData,
                position: Int,
                nudgeItemPosition: Int
            ) {
                // no-op
            }

            override fun onClickChangeStatus(requirement: Requirement, position: Int) {
                viewModel.onClickChangeStatus(requirement, position)
            }

            override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
                viewModel.onClickCheckStatusHistory(requirement, position)
            }

            override fun onClickReqCall(requirement: Requirement, position: Int) {
                viewModel.onClickReqCall(requirement, position)
            }
        }
    }

    // Top of the view that holds the enclosing ViewPager2, or 0 when there is none.
    private fun findTopMargin(): Int {
        // Walks up from this fragment's root and stops at the nearest ViewPager2 ancestor.
        // Ancestors higher up are not examined.
        var parent = binding?.root?.parent
        while (parent != null) {
            if (parent is ViewPager2) {
                // The ViewPager2's parent has to be a View, because the cast is non-nullable and
                // throws on anything else.
                val grandParent = parent.parent as View
                // top is measured relative to that parent's own parent. A holder placed 120 px
                // below its parent returns 120.
                return grandParent.top
            }
            parent = parent.parent
        }
        return 0
    }

}
