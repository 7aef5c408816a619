package com.almerel.android.ui.common.engagment.ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentEngagementMeasuresBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.engagment.EngagementMeasures
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.model.ShowOption
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.getOptionListBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject

/**
 * The comments sheet of a post: one tab per engagement (comments, likes, shares, saves), each page an
 * EngagementPagerAdapter page, opened on the tab of the engagement that was tapped. On another
 * user's post the options button offers report and mute of that user. When the sheet closes, the
 * host hears the comment count with the comments added or removed meanwhile.
 */
class EngagementMeasuresDialogFragment :
    KoloBottomSheetFragment<EngagementContainerViewModel, BaseActivityListener, FragmentEngagementMeasuresBinding>() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_engagement_measures

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<BaseViewModel> =
        activityViewModels<EngagementContainerViewModel> { viewModelFactory }

    override fun initViews(binding: FragmentEngagementMeasuresBinding) {
        val measures = arguments?.getParcelable<EngagementMeasures>(ARG_MEASURES) ?: return
        val source = arguments?.getString(ARG_SOURCE).orEmpty()
        viewModel.setFreshEngagementData(measures)
        viewModel.setSource(source)
        arguments?.getParcelable<User>(ARG_USER)?.let { viewModel.setUserProfile(it) }
        viewModel.isSelf.value = measures.isSelf

        val titles = viewModel.getTabTitles()
        // The pager's pages by position: comments, likes, shares, saves; only the first two have counts.
        val labels = listOf(
            R.string.engagement_comments_tab, R.string.engagement_likes_tab,
            R.string.engagement_shares_tab, R.string.engagement_saves_tab,
        )
        binding.engagementPager.adapter = EngagementPagerAdapter(this, labels.size, measures, source)
        TabLayoutMediator(binding.tabLayout, binding.engagementPager) { tab, position ->
            tab.text = getString(labels[position], titles.getOrNull(position))
        }.attach()

        // Only someone else's post can be reported or its creator muted.
        if (measures.isSelf) {
            binding.optionsContainer.makeGone()
        } else {
            binding.optionsContainer.makeVisible()
            binding.optionsContainer.setOnClickListener { viewModel.onClickMoreOptions() }
        }
        analyticsHelper.logEvent(
            "engagement sheet shown",
            mapOf("postId" to measures.postId, "type" to measures.selectedEngagement.name, "source" to source)
        )
    }

    override fun initObservers() {
        viewModel.highlightTab.observe(this) { tab ->
            val pager = binding?.engagementPager ?: return@observe
            val count = pager.adapter?.itemCount ?: 0
            if (tab != null && tab in 0 until count) pager.setCurrentItem(tab, false)
        }
        viewModel.showMoreOptions.observe(this) { options ->
            val root = binding?.root as? android.view.ViewGroup ?: return@observe
            requireActivity().showBottomSheet(getOptionListBottomSheet(root, options) { viewModel.onSelectOption(it) })
        }
        viewModel.showOption.observe(this) { option ->
            when (option) {
                ShowOption.ConfirmMute -> viewModel.onConfirmMute()
                ShowOption.ShowSignup -> Utils.showSignupBottomSheet(requireActivity(), viewModel.getSource())
                is ShowOption.ShowCompleteOnboarding ->
                    Utils.showCompleteProfileBottomSheet(childFragmentManager, option.userType)
                ShowOption.ShowUserUnverified ->
                    UnverifiedErrorDialog().show(childFragmentManager, "Unverified Exception")
                ShowOption.ReportPost, null -> {}
            }
        }
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.updateCommentCount()
        viewModel.engagementData?.comment?.let { (activity as? CommentsListener)?.updateCommentCount(it) }
        dismissListener?.invoke()
    }

    override fun getState(): Int = BottomSheetBehavior.STATE_EXPANDED

    override fun isHideable(): Boolean = true

    override fun isDraggable(): Boolean = true

    override fun getSkipCollapsed(): Boolean = true

    /**
     * Most of the screen, so the comment box stays above the keyboard's reach.
     */
    override fun getHeightOfSheet(): Int = (resources.displayMetrics.heightPixels * SHEET_HEIGHT_RATIO).toInt()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        private const val ARG_MEASURES = "arg_engagement_measures"
        private const val ARG_SOURCE = "bundle_source"
        private const val ARG_USER = "arg_user"
        private const val SHEET_HEIGHT_RATIO = 0.85f

        fun newInstance(
            data: EngagementData,
            isSelfPost: Boolean,
            engagementType: EngagementType,
            source: String,
            user: User
        ): EngagementMeasuresDialogFragment = EngagementMeasuresDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    ARG_MEASURES,
                    EngagementMeasures(
                        comment = data.commentCount,
                        likes = data.likeCount,
                        share = null,
                        save = null,
                        postId = data.postId,
                        isSelf = isSelfPost,
                        selectedEngagement = engagementType
                    )
                )
                putString(ARG_SOURCE, source)
                putParcelable(ARG_USER, user)
            }
        }
    }
}
