/*
 * Shows the profile-strength screen as a header with the overall percent followed by one row per
 * completion stage, joined in a ConcatAdapter. initViews wires the toolbar, the list,
 * pull-to-refresh, the Done button and the error retry, then starts the view model with a forced
 * refresh. initObservers feeds the two adapters and switches the visible views by ScreenUIState. A
 * tap on a stage goes to the view model, which answers through action with either a step screen or
 * a deep link. Both are started through stepResultLauncher, so returning from them reloads the
 * data without a forced refresh.
 */
package com.almerel.android.ui.profilecompletion.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentCompleteProfileBinding
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoProfileCompletionStep
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.profilecompletion.adapter.ProfileCompletionHeaderAdapter
import com.almerel.android.ui.profilecompletion.adapter.ProfileCompletionItemsAdapter
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionActionListener
import com.almerel.android.ui.profilecompletion.navigation.ProfileCompletionNavigation
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.goToHome
import com.almerel.android.util.navigation.handleNavigation

/**
 * The profile strength of a service provider and the steps that raise it (profile details, posts,
 * reviews, hires, references). A step opens its own screen (ProfileCompletionStepFragment or a
 * deep link); coming back reloads the stages. "source" in the arguments names the opener.
 */
class ProfileCompletionFragment :
    KoloBaseFragment<ProfileCompletionViewModel, PostActivityListener, FragmentCompleteProfileBinding>(),
    ProfileCompletionActionListener,
    PullToRefreshLayout.OnRefreshListener {

    private val headerAdapter = ProfileCompletionHeaderAdapter()
    /**
     * Rows are matched by stage type, so each type is expected to appear once. A matched row
     * redraws only when its percent or milestone flag changes; a change in any other field of the
     * same type does not redraw it.
     */
    private val itemsAdapter = ProfileCompletionItemsAdapter(
        this,
        object : DiffUtil.ItemCallback<ProfileCompletionItem>() {
            override fun areItemsTheSame(oldItem: ProfileCompletionItem, newItem: ProfileCompletionItem) =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ProfileCompletionItem, newItem: ProfileCompletionItem) =
                oldItem.completionPercent == newItem.completionPercent &&
                    oldItem.milestoneComplete == newItem.milestoneComplete
        }
    )

    /**
     * A step or a deep-linked screen that comes back may have raised the strength.
     */
    private val stepResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onStepClosed)

    override fun getLayoutId(): Int = R.layout.fragment_complete_profile

    /**
     * The factory lambda runs on the first access of viewModel, so that access must come after
     * initDagger has set viewModelFactory.
     */
    override fun initViewModel(): Lazy<ProfileCompletionViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        // When the fragment has no activity, nothing is injected.
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentCompleteProfileBinding) {
        binding.toolbar.apply {
            setTitle(R.string.profile_strength_title)
            // Back finishes the whole activity without setting a result, while Done sets RESULT_OK
            // first.
            setNavigationOnClickListener {
                viewModel.trackBackClick()
                activity?.finish()
            }
        }
        binding.completionList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // ConcatAdapter shows its adapters in the order given, so the header always sits above
            // the stages.
            adapter = ConcatAdapter(headerAdapter, itemsAdapter)
        }
        binding.refreshView.setOnRefreshListener(this)
        binding.bottomBtnContainer.bottomBtn.apply {
            setText(R.string.done)
            setOnClickListener {
                viewModel.onDoneClicked()
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        binding.genericError.tryAgain.setOnClickListener {
            // Only this retry forces a refresh; pull-to-refresh and returning from a step both
            // pass false.
            viewModel.initProfileCompletionData(isForceRefresh = true)
        }
        // The binding field is nullable, so the button is wired only when that view exists in the
        // inflated layout.
        binding.invalidLinkScreen?.gotoFeed?.setOnClickListener { goToHome() }
        // source is null when the fragment was built without newInstance or with a null source.
        viewModel.init(isForceRefresh = true, source = arguments?.getString(ARG_SOURCE))
    }

    override fun initObservers() {
        viewModel.profileCompletionStagesList.observe(viewLifecycleOwner) { itemsAdapter.submitList(it) }
        viewModel.profileCompletionData.observe(viewLifecycleOwner, ::handleCompletionData)
        viewModel.action.observe(viewLifecycleOwner, ::handleAction)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleCompletionData(data: ProfileCompletionData) {
        headerAdapter.setHeaderData(data.percent, data.completionType)
    }

    /**
     * A detached fragment drops the action.
     */
    private fun handleAction(navigationTo: NavigationTo) {
        val activity = activity ?: return
        // Step screens and deep links both go through stepResultLauncher so that onStepClosed runs
        // when they return. Every other destination goes to the shared handleNavigation and
        // returns no result.
        when (navigationTo) {
            is GotoProfileCompletionStep -> ProfileCompletionNavigation.navigateToProfileCompletionStep(
                activity,
                navigationTo.type,
                stepResultLauncher
            )
            is GotoDeeplink -> stepResultLauncher.launch(
                Intent(activity, PostActivity::class.java).putExtra("intent_url_data", navigationTo.url)
            )
            else -> handleNavigation(activity, navigationTo, getActivityListener())
        }
    }

    /**
     * Each of the four known states shows exactly one of content, shimmer, invalid-link and error.
     * For example, Error hides refreshView, stops its spinner and shows only genericError. Any
     * other state hides all four views.
     */
    private fun handleUiState(screenUIState: ScreenUIState) {
        binding?.apply {
            refreshView.isVisible = screenUIState == ScreenUIState.ContentLoaded
            shimmerView.isVisible = screenUIState == ScreenUIState.Loading
            // The spinner is stopped on every state except Loading, so a failed refresh does not
            // leave it spinning.
            if (screenUIState != ScreenUIState.Loading) refreshView.finishRefreshing()
            invalidLinkScreen?.root?.isVisible = screenUIState == ScreenUIState.InvalidPage
            genericError.root.isVisible = screenUIState == ScreenUIState.Error
        }
    }

    /**
     * The result code is ignored, so the data reloads whether the step was completed or cancelled.
     */
    private fun onStepClosed(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        viewModel.initProfileCompletionData(isForceRefresh = false)
    }

    override fun onCompleteActionClicked(item: ProfileCompletionItem) {
        viewModel.onCompleteActionClicked(item)
    }

    override fun refreshing() {
        viewModel.initProfileCompletionData(isForceRefresh = false)
    }

    companion object {
        private const val ARG_SOURCE = "source"

        /**
         * Arguments survive the fragment being recreated, so the source still reaches
         * viewModel.init after a configuration change.
         */
        fun newInstance(source: String?): ProfileCompletionFragment =
            ProfileCompletionFragment().apply {
                arguments = android.os.Bundle().apply { putString(ARG_SOURCE, source) }
            }
    }
}
