/*
 * Shows grouped categories the user can pick from and sends every tap, done, skip and back action
 * to FollowCategoriesViewModel. initViews starts the shimmer, asks the view model to load, and
 * builds the list widget. initObservers then reacts to the view model's LiveData: lists go to the
 * widget, screen states switch between shimmer and list, flags drive the toolbar icon and the skip
 * and done buttons, and a true completion value sets RESULT_OK and finishes the host activity.
 */
package com.almerel.android.ui.addcategory.v2.fragment

import android.app.Activity.RESULT_OK
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentFollowCategoriesV2Binding
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem
import com.almerel.android.ui.addcategory.v2.listener.FollowCategoryItemListener
import com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.home.v2.feed.mixed.widgets.FollowCategoriesWidget
import com.almerel.android.util.debounceClick
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class FollowCategoriesFragment :
    KoloBaseFragment<FollowCategoriesViewModel, BaseActivityListener, FragmentFollowCategoriesV2Binding>() {
    /**
     * Nullable because it is only built in initViews; every use goes through a safe call, so
     * earlier calls do nothing.
     */
    private var categoriesWidget: FollowCategoriesWidget? = null

    companion object {
        private const val IS_SIGNUP_FLOW = "isSignup"

        // Creates the legacy (non-v2) follow-categories fragment.
        fun newInstance(source: String, isSignupFlow: Boolean = false) =
            com.almerel.android.ui.addcategory.fragment.FollowCategoriesFragment().apply {
                arguments =
                    bundleOf(Pair("bundle_source", source), Pair(IS_SIGNUP_FLOW, isSignupFlow))
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_categories_v2
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentFollowCategoriesV2Binding) {
        // The widget is still null here, so this call only starts the shimmer.
        showShimmer(true)
        viewModel.trackScreenVisited()
        viewModel.init()
        categoriesWidget = FollowCategoriesWidget(binding.categoriesLayout).apply {
            setUpList(object : FollowCategoryItemListener {
                // Both the item index and its parent group index are passed on unchanged, so the
                // view model can find the tapped item inside its group.
                override fun onClickItemAt(position: Int, parentPosition: Int) {
                    viewModel.onClickItemAt(position, parentPosition)
                }
            })
        }

        with(binding) {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            doneButton.setOnClickListener {
                // The click is debounced before onDoneClicked runs.
                it.debounceClick()
                viewModel.onDoneClicked()
            }
            skipBtn.setOnClickListener {
                viewModel.onSkipClicked()
            }
        }
    }

    override fun initObservers() {
        viewModel.categoriesData.observe(this) { categories ->
            submitList(categories)
        }
        viewModel.submitFollowCategories.observe(this) {
            categoriesFollowed(it)
        }
        viewModel.screenUIState.observe(this) {
            handleScreenState(it)
        }
        // True shows the back chevron; false or null removes the icon, though the navigation click
        // listener set in initViews stays in place.
        viewModel.categoryEditUI.observe(this) {
            binding?.toolbar?.apply {
                if (it == true) {
                    setNavigationIcon(com.almerel.android.dls.R.drawable.ic_chevron_left_24)
                } else {
                    setNavigationIcon(null)
                }
            }
        }
        viewModel.skipVisible.observe(this) {
            // Comparing with true turns a null value into a hidden button; the same holds for the
            // done button's enabled state below.
            binding?.skipBtn?.isVisible = it == true
        }
        // Only non-null messages show a long snackbar, and only while the binding is present.
        viewModel.showError.observe(this) {
            binding?.snackBarContainer?.let { container ->
                it?.let { text ->
                    container.getSnackbarCenterText(
                        text = text,
                        duration = Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
        }
        viewModel.enableDoneButton.observe(this) {
            binding?.doneButton?.isEnabled = it == true
        }
    }

    private fun submitList(list: List<FollowCategoryParentItem>) {
        showShimmer(false)
        categoriesWidget?.updateData(list)
        // An empty list has lastIndex -1, so no scroll happens; with 3 groups the widget scrolls
        // to index 2.
        if (list.lastIndex != -1) {
            categoriesWidget?.smoothScrollToPosition(list.lastIndex)
        }
    }

    private fun categoriesFollowed(isCompleted: Boolean?) {
        // False or null leaves the screen open; only true reports success to the caller and closes
        // the activity.
        if (isCompleted == true) {
            activity?.setResult(RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Loading brings back the shimmer, and any state other than the three handled here leaves the
     * screen unchanged.
     */
    private fun handleScreenState(state: ScreenUIState) {
        when (state) {
            is ScreenUIState.Loading -> showShimmer(true)
            is ScreenUIState.ContentLoaded -> {
                showShimmer(false)
                categoriesWidget?.show()
            }

            is ScreenUIState.Error -> {
                showErrorMessage()
            }

            else -> {}
        }
    }

    /**
     * The widget is shown again so a list that is already loaded stays visible; this snackbar is
     * attached to the fragment's root view, not to snackBarContainer.
     */
    private fun showErrorMessage() {
        showShimmer(false)
        categoriesWidget?.show()
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    /**
     * The shimmer and the category widget are switched in opposite directions, so one hides as the
     * other appears.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            categoriesWidget?.hide()
            binding?.shimmer?.apply {
                makeVisible()
                startShimmer()
            }
        } else {
            binding?.shimmer?.apply {
                makeGone()
                stopShimmer()
            }
            categoriesWidget?.show()
        }
    }

    /**
     * The factory lambda reads viewModelFactory only when the view model is first accessed, so it
     * relies on initDagger having injected the factory by then.
     */
    override fun initViewModel(): Lazy<BaseViewModel> =
        viewModels<FollowCategoriesViewModel> { viewModelFactory }

}
