/*
 * Shows a two-column grid of parent categories and their child chips. Every tap and the done and
 * skip buttons are forwarded to FollowCategoriesViewModel, and the views are redrawn from its
 * LiveData. initViews reads the arguments written by newInstance, initializes the view model and
 * builds the adapter and grid, while initObservers maps each LiveData onto a view update. A
 * shimmer placeholder stands in for the grid until a list arrives or the screen state reports
 * content or an error. When the follow submission emits true, the host activity receives RESULT_OK
 * and finishes.
 */
package com.almerel.android.ui.addcategory.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentFollowCategoriesBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.categories.ChildListContainerItem
import com.almerel.android.domain.model.categories.FollowCategoriesData
import com.almerel.android.domain.model.categories.ParentCategoryItem
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesAdapter
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemAnimator
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemListener
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.util.debounceClick
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import kotlin.Lazy
import kotlin.Pair

/**
 * The grid is created with a span count of 2, so SPAN_SIZE_TWO fills a whole row and SPAN_SIZE_ONE
 * fills one column.
 */
private const val SPAN_SIZE_ONE = 1
private const val SPAN_SIZE_TWO = 2

class FollowCategoriesFragment :
    KoloBaseFragment<FollowCategoriesViewModel, BaseActivityListener, FragmentFollowCategoriesBinding>() {
    companion object {
        private const val IS_SIGNUP_FLOW = "isSignup"
        /**
         * initViews reads the "bundle_source" and IS_SIGNUP_FLOW keys back, so the keys written
         * here must stay identical to the ones read there.
         */
        fun newInstance(
            source: String,
            isSignupFlow: Boolean = false,
        ): FollowCategoriesFragment {
            val fragment = FollowCategoriesFragment()
            val bundle = Bundle().apply {
                putString("bundle_source", source)
                putBoolean(IS_SIGNUP_FLOW, isSignupFlow)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * submitList and the span lookup both read this field, so they would throw if they ran before
     * initViews assigns it.
     */
    private lateinit var followCategoriesAdapter: FollowCategoriesAdapter

    override fun getLayoutId() = R.layout.fragment_follow_categories

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentFollowCategoriesBinding) {
        // The grid stays hidden behind the shimmer until a list or a loaded or error state
        // arrives.
        showShimmer(true)
        val bundle = arguments
        viewModel.trackScreenVisited(bundle?.getString("bundle_source"))

        // When there are no arguments, the view model is started in the non-signup mode.
        viewModel.init(arguments?.getBoolean(IS_SIGNUP_FLOW) ?: false)

        followCategoriesAdapter =
            FollowCategoriesAdapter(
                object : FollowCategoriesItemListener {
                    override fun onClickParentAt(item: ParentCategoryItem) {
                        viewModel.clickParentAt(item.id)
                    }

                    override fun onClickItemAt(childChipId: String) {
                        viewModel.clickItemAt(childChipId)
                    }
                    override fun onClickParentSelectAll() {
                        viewModel.clickParentSelectAll()
                    }
                },
            )
        binding.categoriesRv.apply {
            adapter = followCategoriesAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 2).apply {
                    // The span size is looked up per position from the adapter's current view
                    // type.
                    spanSizeLookup = getIntentsSpanSizeLookup()
                }
            itemAnimator = FollowCategoriesItemAnimator()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.doneButton.setOnClickListener {
            it.debounceClick()
            viewModel.onDoneClicked()
        }

        binding.skipBtn.setOnClickListener {
            viewModel.onSkipClicked()
        }
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<FollowCategoriesViewModel> { viewModelFactory }

    override fun initObservers() {
        // Each delivered list hides the shimmer and replaces the adapter's list.
        viewModel.categoriesData.observe(this) {
            submitList(it)
        }
        viewModel.submitFollowCategories.observe(this) {
            categoriesFollowed(it)
        }
        viewModel.screenUIState.observe(this, ::handleScreenState)

        viewModel.title.observe(this) { title ->
            title?.let {
                binding?.title?.setText(it)
            }
        }

        // The back chevron is shown only when the value is true; null or false removes the
        // navigation icon.
        viewModel.categoryEditUI.observe(this) { isCategoryEdit ->
            binding?.toolbar?.let {
                if (isCategoryEdit == true) {
                    it.setNavigationIcon(com.almerel.android.dls.R.drawable.ic_chevron_left_24)
                } else {
                    it.navigationIcon = null
                }
            }
        }

        // A null value hides the skip button as well as false.
        viewModel.skipVisible.observe(this) {
            binding?.skipBtn?.isVisible = it == true
        }

        viewModel.selectedInfo.observe(this) { selectedInfo ->
            handleSelectedInfo(selectedInfo)
        }

        viewModel.showError.observe(this) { string ->
            binding?.snackBarContainer?.let {
                // A null message returns from the observer, so no snackbar is shown.
                getSnackbarCenterText(it, string ?: return@observe, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The first value of the pair picks the done button tint and the second is the description
     * text. For example, (true, text) gives the full primary fill and (false, text) gives
     * primary_10. A null pair leaves both views unchanged.
     */
    private fun handleSelectedInfo(selectedInfo: Pair<Boolean, String>?) {
        if (selectedInfo == null) return

        val (isActiveState, strDescription) = selectedInfo

        binding?.let {
            it.doneButton.backgroundTintList =
                ColorStateList.valueOf(
                    getColor(
                        requireContext(),
                        if (isActiveState) {
                            com.almerel.android.dls.R.attr.fill_theme_primary
                        } else {
                            com.almerel.android.dls.R.attr.fill_theme_primary_10
                        },
                    ),
                )
            it.description.text = strDescription
        }
    }

    private fun submitList(data: List<FollowCategoriesData>) {
        showShimmer(false)
        followCategoriesAdapter.submitList(data)
        // scroll the recycler view when new child items are added.
        if (data.lastIndex != -1 && data.last() is ChildListContainerItem) {
            binding?.categoriesRv?.smoothScrollToPosition(data.lastIndex)
        }
    }

    private fun categoriesFollowed(isFollowed: Boolean?) {
        // A null or false value leaves the screen open.
        if (isFollowed == true) {
            activity?.setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Loading shows the shimmer, ContentLoaded hides it and shows the grid, and Error does the
     * same plus a snackbar. Any other state changes nothing.
     */
    private fun handleScreenState(screenUiState: ScreenUIState) {
        when (screenUiState) {
            is ScreenUIState.Loading -> {
                showShimmer(true)
            }
            is ScreenUIState.ContentLoaded -> {
                showShimmer(false)
                binding?.categoriesRv?.makeVisible()
            }
            is ScreenUIState.Error -> {
                showErrorMessage()
            }
            else -> {}
        }
    }

    /**
     * This snackbar is anchored to the fragment's root view, while showError anchors its snackbar
     * to snackBarContainer.
     */
    private fun showErrorMessage() {
        showShimmer(false)
        binding?.categoriesRv?.makeVisible()
        view?.let {
            getSnackbarCenterText(
                it,
                R.string.something_went_wrong,
                Snackbar.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * The grid and the shimmer are always toggled opposite to each other, and the animation is
     * stopped whenever the shimmer is hidden.
     */
    private fun showShimmer(visible: Boolean) {
        if (visible) {
            binding?.categoriesRv?.makeGone()
            binding?.shimmer?.let {
                it.makeVisible()
                it.startShimmer()
            }
        } else {
            binding?.shimmer?.let {
                it.makeGone()
                it.stopShimmer()
            }
            binding?.categoriesRv?.makeVisible()
        }
    }

    /**
     * A position whose view type is VIEW_TYPE_CATEGORY_CHILD gets 2 spans and sits alone in its
     * row. Every other view type gets 1 span, so two such items share a row.
     */
    private fun getIntentsSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view type 1902 takes the full row of the two-column grid
                return when (followCategoriesAdapter.getItemViewType(position)) {
                    FollowCategoriesAdapter.VIEW_TYPE_CATEGORY_CHILD -> SPAN_SIZE_TWO
                    else -> SPAN_SIZE_ONE
                }
            }
        }
    }
}
