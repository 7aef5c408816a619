/*
 * Renders the view model's category list, made of parent items and child containers, in a
 * three-column grid, and forwards every user action back to AllCategoriesViewModel. initDagger
 * injects dependencies and registers a back callback, initViews builds the adapter, grid layout
 * and decorations, and initObservers wires the LiveData streams before starting the view model
 * with the data type and source read from the arguments. The adapter and the error screen call
 * back into this fragment through CategoryItemListener and ScreenStateUiBinderListener. The
 * screen-state observer switches between the loading shimmer, the refreshable list and a lazily
 * created error binder.
 */
package com.almerel.android.ui.common.category.fragment

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentCategoryListingBinding
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemAnimator
import com.almerel.android.ui.common.category.adapter.AllCategoriesGridAdapter
import com.almerel.android.ui.common.category.data.ChildCategoryItem
import com.almerel.android.ui.common.category.data.ChildContainer
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.listener.CategoryItemListener
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel
import com.almerel.android.ui.common.components.ScreenStateUIBinder
import com.almerel.android.ui.common.components.ScreenStateUiBinderListener
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.isErrorState
import com.almerel.android.ui.common.recyclerView.GridDividerItemDecoration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaGridLayoutManager
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.goToHome
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.widget.drawable.LoadingMediaDrawable

class AllCategoriesFragment :
    KoloBaseFragment<AllCategoriesViewModel, BaseActivityListener, FragmentCategoryListingBinding>(),
    CategoryItemListener, ScreenStateUiBinderListener {

    /**
     * Enabled from the start, so the first back press is intercepted to notify the view model
     * before normal back handling runs.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBack()
    }

    private var allCategoriesAdapter: AllCategoriesGridAdapter? = null
    private var screenStateUiBinder: ScreenStateUIBinder? = null

    override fun getLayoutId() =
        R.layout.fragment_category_listing

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        // Registered with this fragment as lifecycle owner, so the callback is removed
        // automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun initViews(binding: FragmentCategoryListingBinding) {

        val selectedParentContainerBg =
            AppCompatResources.getDrawable(binding.root.context, R.drawable.category_selected_blue_bg)

        val unSelectedParentContainerBg =
            AppCompatResources.getDrawable(binding.root.context, R.drawable.category_unselected_bg)

        // The 4x spacing is used for both the gap between columns and the outer edges, while the
        // 2x spacing separates rows.
        val spanGapSize =
            binding.root.context.getDimension(com.almerel.android.dls.R.attr.spacing_4x).toInt()

        val gridVerticalGap =
            binding.root.context.getDimension(com.almerel.android.dls.R.attr.spacing_2x).toInt()

        binding.backBtn.setOnClickListener {
            // Going through the activity dispatches to the registered callback, so the toolbar
            // button and the system back key share handleBack.
            activity?.onBackPressed()
        }

        binding.searchBtn.setOnClickListener {
            viewModel.onClickSearchBtn()
        }

        binding.refreshCategoriesList.setOnRefreshListener {
            viewModel.refresh()
        }

        // A new adapter is built for each view and kept in allCategoriesAdapter so the
        // categoryList observer can submit lists to it.
        binding.categoriesList.adapter = AllCategoriesGridAdapter(
            listener = this@AllCategoriesFragment,
            selectedBg = selectedParentContainerBg,
            unSelectedBg = unSelectedParentContainerBg,
            placeHolderBg = LoadingMediaDrawable(binding.categoriesList.context)
        ).also { adapter ->
            binding.categoriesList.layoutManager = NpaGridLayoutManager(
                binding.categoriesList.context,
                CATEGORY_LIST_GRID_SPAN
            ).also {
                // With a span count of 3, a span size of 3 makes an item fill a whole row and 1
                // gives it a single column; the adapter decides per position.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return adapter.getSpanSize(position)
                    }
                }
            }
            allCategoriesAdapter = adapter
        }

        binding.categoriesList.addItemDecoration(
            GridDividerItemDecoration(
                spanGapSize,
                gridVerticalGap,
                spanGapSize
            )
        )

        binding.categoriesList.itemAnimator = FollowCategoriesItemAnimator()

        // A new view needs its own error binder, created on the next error state.
        screenStateUiBinder = null

    }

    override fun initObservers() {

        viewModel.navigationTo.observe(this) { navigationTo ->
            activity?.handleNavigation(navigationTo, activityListener)
        }

        viewModel.categoryList.observe(this) { categoryList ->
            allCategoriesAdapter?.submitList(categoryList)
            // The pull-to-refresh spinner is stopped only once a non-empty list arrives; an empty
            // list leaves it as it is.
            if (categoryList.isNotEmpty()) {
                binding?.refreshCategoriesList?.isRefreshing = false
            }
            // When the list ends with a child container, the grid scrolls to it so that trailing
            // container is brought into view.
            if (categoryList.lastOrNull() is ChildContainer) {
                if (categoryList.lastIndex != -1) {
                    binding?.categoriesList?.smoothScrollToPosition(categoryList.lastIndex)
                }

            }
        }

        viewModel.getCurrentScreenState().observe(this, this::handleScreenUiState)

        // Missing arguments fall back to the products data type and the shop source.
        val dataType = arguments?.getString(DATA_TYPE_ARGUMENT)
            ?: CATEGORIES_DATA_TYPE_PRODUCTS
        val source = arguments?.getString(SOURCE_ARGUMENT)
            ?: DEFAULT_SCREEN_SOURCE

        // Called after all observers are registered, so the fragment is already listening when the
        // view model starts producing data.
        viewModel.init(dataType = dataType, source = source)
    }

    override fun onClickCategoryParentItem(parent: ParentCategoryItem) {
        viewModel.onClickCategoryParentItem(parent)
    }

    override fun onClickCategoryChildItem(
        parent: ParentCategoryItem,
        child: ChildCategoryItem
    ) {
        viewModel.onClickCategoryChildItem(parent, child)
    }

    override fun onClickRefreshButton() {
        viewModel.refresh()
    }

    override fun onClickGoToHomeButton() {
        this.goToHome()
    }

    /**
     * The callback disables itself before re-dispatching, so the second onBackPressed reaches the
     * default handling instead of calling handleBack again in a loop.
     */
    private fun handleBack() {
        viewModel.onClickBack()
        backPressHandler.isEnabled = false
        activity?.onBackPressed()
    }

    /**
     * Returns early when no view is bound, such as a state arriving after the view was destroyed;
     * states other than content, loading and error are ignored.
     */
    private fun handleScreenUiState(screenUIState: ScreenUIState?) {
        val binding = binding ?: return

        when {
            screenUIState == ScreenUIState.ContentLoaded -> {
                binding.shimmer.root.apply {
                    stopShimmer()
                    makeGone()
                }
                binding.refreshCategoriesList.makeVisible()
            }
            screenUIState == ScreenUIState.Loading -> {
                binding.shimmer.root.apply {
                    makeVisible()
                    startShimmer()
                }
                binding.refreshCategoriesList.makeGone()
            }
            screenUIState?.isErrorState() == true -> {
                binding.shimmer.root.apply {
                    stopShimmer()
                    makeGone()
                }
                binding.refreshCategoriesList.makeGone()
                // The binder is created once per view on the first error state and reused for
                // later errors; initViews clears it so a new view gets a fresh one.
                if (screenStateUiBinder == null) {
                    val errorScreenContainer = binding.errorScreenContainer
                    screenStateUiBinder =
                        ScreenStateUIBinder(errorScreenContainer, this)
                }
                screenStateUiBinder?.handleScreenState(screenUIState)
            }
            else -> {}
        }
    }

    companion object {
        private const val CATEGORY_LIST_GRID_SPAN = 3
        private const val DEFAULT_SCREEN_SOURCE = "shop"
        private const val SOURCE_ARGUMENT = "source"
        private const val DATA_TYPE_ARGUMENT = "data_type"
        const val CATEGORIES_DATA_TYPE_PRODUCTS = "products"

        /**
         * source may be null: bundleOf then stores a null string, getString returns null, and
         * initObservers falls back to "shop".
         */
        fun newInstance(
            source: String?,
            dataType: String
        ): AllCategoriesFragment {
            return AllCategoriesFragment().apply {
                arguments = bundleOf(
                    DATA_TYPE_ARGUMENT to dataType,
                    SOURCE_ARGUMENT to source
                )
            }
        }
    }

    /**
     * The view model is scoped to this fragment and built by the injected viewModelFactory.
     */
    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<AllCategoriesViewModel> {
            viewModelFactory
        }

}
