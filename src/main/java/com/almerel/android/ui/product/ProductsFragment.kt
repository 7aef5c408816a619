/*
 * Shows a two-column, paged grid of products with an optional toolbar, filter chips, a location
 * filter and a result count, all driven by ProductsViewModel. Values given to newInstance are read
 * back in initViews and passed to viewModel.initData. The view model's LiveData, observed in
 * initObservers, then feeds the adapter, the screen-state views, the filter chips and the parent's
 * callback. The adapter, grid layout manager and item decoration live on the fragment rather than
 * the view, so onDestroyView detaches the layout manager and initViews attaches all three to each
 * new list. Location filter messages from LocationFilterEvent are forwarded to the view model
 * until onDestroy unsubscribes.
 */
package com.almerel.android.ui.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.ProductsListFragmentBinding
import com.almerel.android.dls.R as DesignSystem
import com.almerel.android.dls.util.getDimension
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.adapter.ProductListV3Adapter
import com.almerel.android.ui.common.components.ScreenStateUIBinder
import com.almerel.android.ui.common.components.ScreenStateUiBinderListener
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.isErrorState
import com.almerel.android.ui.common.recyclerView.GridDividerItemDecoration
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection
import com.almerel.android.ui.search.component.LocationFilterEvent
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.CloseKeyboardListener
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.goToHome
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.extensions.resetItemDecoration
import com.almerel.android.util.navigation.handleNavigation

/**
 * Also listens to the error screen's refresh and go-home buttons through
 * ScreenStateUiBinderListener.
 */
class ProductsFragment :
    KoloBaseFragment<ProductsViewModel, BaseActivityListener, ProductsListFragmentBinding>(),
    ScreenStateUiBinderListener {

    /**
     * Set only by newInstance and not stored in the arguments bundle. It receives each non-null
     * value that sendBackData emits.
     */
    private var dataCallback: ((CollectionTabLoadData) -> Unit)? = null

    /**
     * Created once per fragment, so the submitted list stays with it when the view is recreated.
     * Item identity comes from getItemDiffCallback.
     */
    private var productsListAdapter: ProductListV3Adapter = ProductListV3Adapter(
        getItemDiffCallback(),
        ScrollDirection.VERTICAL,
    )

    /**
     * Two spans. How many spans each position takes is asked of productsListAdapter, so the
     * adapter decides which rows fill both columns.
     */
    private val gridLayoutManager: GridLayoutManager =
        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return productsListAdapter.getSpanSize(position)
                }
            }
        }

    /**
     * Built on the first initViews and reused for every later view.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Made on the first error state for the current view and then reused. initViews clears it.
     */
    private var screenStateUiBinder: ScreenStateUIBinder? = null

    /**
     * Stays null when viewModel.eventsHelper is null, and then updateFilters does nothing.
     */
    private var filterAction: FilterBottomSheetManager? = null

    /**
     * Activity-scoped, so search text is shared with the hosting activity. It is fetched only when
     * initSearchModels emits true.
     */
    private var searchViewModel: SearchViewModel? = null

    /**
     * Subscribed each time locationFilter emits and unsubscribed only in onDestroy, so it outlives
     * each view.
     */
    private val locationFilterSubscriber = object : Subscriber<LocationFilter> {
        override fun onPublish(message: LocationFilter) {
            viewModel.handleLocationFilter(message)
        }
    }

    override fun getLayoutId() = R.layout.products_list_fragment

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onDestroy() {
        // Unsubscribes before the base class tears down.
        LocationFilterEvent.getInstance()?.unsubscribe(locationFilterSubscriber)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The layout manager outlives the view, so it is taken off the old list here and set on
        // the new list in initViews.
        binding?.productsList?.layoutManager = null
        super.onDestroyView()
    }

    override fun initViews(binding: ProductsListFragmentBinding) {
        // A new view needs its own error binder, created on the next error state.
        screenStateUiBinder = null
        val ctx = binding.root.context
        val horizontalSpacing = ctx.getDimension(DesignSystem.attr.spacing_8x).toInt()
        val verticalSpacing = ctx.getDimension(DesignSystem.attr.spacing_2x).toInt()

        binding.toolbar.apply {
            // A missing argument counts as false, so the toolbar stays hidden unless newInstance
            // passed showToolbar = true.
            isVisible = arguments?.getBoolean("show_toolbar") == true
            // Must run before initData below, which reads this title back from the toolbar.
            title = arguments?.getString("screen_title")
            setNavigationOnClickListener {
                viewModel.logBackClicked()
                activity?.onBackPressed()
            }
        }
        binding.productsList.adapter = productsListAdapter.apply {
            setOnClickListener { product, _ -> viewModel.onClickProduct(product) }
        }
        binding.productsList.layoutManager = gridLayoutManager
        // Each new list gets its own listener, because the old list is dropped with its view.
        binding.productsList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Request the next page once the list reaches its bottom
                    if (!binding.productsList.canScrollVertically(1)) {
                        // onScrolled fires on every scroll callback, so this can call loadNextPage
                        // many times while at the bottom. The position is RecyclerView.NO_POSITION
                        // (-1) when no item is fully visible.
                        viewModel.loadNextPage(gridLayoutManager.findLastCompletelyVisibleItemPosition())
                    }
                }
            },
        )
        // Horizontal spacing is spacing_8x, used for two of the three arguments; vertical spacing
        // is spacing_2x.
        if (itemDecoration == null) {
            itemDecoration = GridDividerItemDecoration(
                horizontalSpacing,
                verticalSpacing,
                horizontalSpacing,
            )
        }
        itemDecoration?.let {
            binding.productsList.resetItemDecoration(it)
        }

        binding.search.setOnClickListener {
            viewModel.onClickSearch()
        }
        binding.changeLocationFilter.setOnClickListener {
            viewModel.changeLocationFilter()
        }
        // getInt returns 0 for a missing key, so tab_id is null only when arguments itself is
        // null.
        viewModel.initData(
            arguments?.getString("url"),
            arguments?.getString("source"),
            arguments?.getInt("tab_id"),
            arguments?.getString(BUNDLE_COLLECTION_ID),
            arguments?.getString("data_type"),
            arguments?.getParcelable("selected_filters"),
            arguments?.getString("deeplink_url"),
            title = binding.toolbar.title?.toString(),
            adId = arguments?.getString("ad_id"),
        )

        // The elvis return leaves initViews without creating filterAction when eventsHelper is
        // null. Nothing else is skipped, because this is the last step.
        requireActivity().apply {
            filterAction = FilterBottomSheetManager(
                activity = this,
                chipsView = binding.filterChipWrapper,
                eventDispatcher = viewModel.eventsHelper ?: return,
                source = arguments?.getString("source") ?: "discover",
                subSource = "products",
                applyFilters = viewModel::applyFilters,
            )
        }
    }

    /**
     * Keeps ListAdapter updates incremental: items with the same product id are updated in place
     * rather than removed and re-added.
     */
    private fun getItemDiffCallback(): DiffUtil.ItemCallback<ProductListItem> {
        return object : DiffUtil.ItemCallback<ProductListItem>() {
            override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
                // Identity is the product id (a loading row matches only another loading row);
                // content changes are found with equals.
                return when (oldItem) {
                    ProductListItemLoading -> newItem is ProductListItemLoading
                    is ProductListItemData -> newItem is ProductListItemData &&
                            newItem.productInfo.id == oldItem.productInfo.id
                }
            }

            override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Each observer is tied to the fragment, not the view. View updates therefore go through the
     * nullable binding and do nothing while no view exists.
     */
    override fun initObservers() {
        viewModel.navigationTo.observe(this) {
            activity?.handleNavigation(it, activityListener)
        }
        viewModel.screenUiState.observe(this) {
            handleScreenState(it)
        }
        viewModel.productListItems.observe(this) {
            productsListAdapter.submitList(it)
        }
        viewModel.initSearchModels.observe(this) {
            initSearchViewModels(it)
        }
        viewModel.sendBackData.observe(this) {
            sendCollectionDetails(it)
        }
        viewModel.initialResultDone.observe(this) {
            handleInitialResultDone(it)
        }
        viewModel.filters.observe(this) {
            updateFilters(it)
        }
        viewModel.locationFilter.observe(this) {
            // The location bar shows only when the filter has a non-blank name.
            binding?.locationFilter?.isVisible = it.name.isNotNullOrBlank()
            binding?.locationText?.text = it.name
            LocationFilterEvent.getInstance()?.subscribe(locationFilterSubscriber)
        }
        viewModel.totalCount.observe(this) {
            // A null or blank count hides the label. Otherwise the count fills the n_results
            // string.
            binding?.resultsCount?.isVisible = it.isNotNullOrBlank()
            if (it.isNotNullOrBlank()) {
                binding?.resultsCount?.text = getString(R.string.n_results, it)
            }
        }
    }

    override fun initViewModel() = viewModels<ProductsViewModel> { viewModelFactory }

    override fun onClickRefreshButton() {
        viewModel.refresh()
    }

    override fun onClickGoToHomeButton() {
        goToHome()
    }

    /**
     * Asks for the page after the current last fully visible item once the first result is in. It
     * is skipped when no view is bound.
     */
    private fun handleInitialResultDone(isInitialResultDone: Boolean?) {
        if (isInitialResultDone == true) {
            binding?.let {
                viewModel.loadNextPage(gridLayoutManager.findLastCompletelyVisibleItemPosition())
            }
        }
    }

    /**
     * Null states are ignored.
     */
    private fun handleScreenState(screenUIState: ScreenUIState?) {
        if (screenUIState == null) {
            return
        }
        binding?.let { binding ->
            when {
                // In the error state the list, shimmer and empty views are hidden, and the binder
                // draws the error screen in errorScreenContainer.
                screenUIState.isErrorState() -> {
                    binding.productsList.makeGone()
                    binding.shimmerLoadingScreen.makeGone()
                    binding.emptyResultsScreen.root.makeGone()
                    if (screenStateUiBinder == null) {
                        screenStateUiBinder = ScreenStateUIBinder(binding.errorScreenContainer, this)
                    }
                    screenStateUiBinder?.handleScreenState(screenUIState)
                }

                else -> {
                    // Each non-error state shows at most one of the three views: ContentLoaded
                    // shows the list, Loading the shimmer, and Empty or ContentEmpty the empty
                    // screen. Any other state hides all three.
                    handleSearchEmptyMessage(screenUIState)
                    binding.productsList.isVisible = screenUIState is ScreenUIState.ContentLoaded
                    binding.shimmerLoadingScreen.isVisible = screenUIState is ScreenUIState.Loading
                    binding.emptyResultsScreen.root.isVisible = screenUIState is ScreenUIState.Empty ||
                        screenUIState is ScreenUIState.ContentEmpty
                }
            }
        }
    }

    private fun handleSearchEmptyMessage(state: ScreenUIState) {
        binding?.let {
            // Only ContentEmpty carries a title and description. For Empty, the text views keep
            // whatever they showed last.
            if (state is ScreenUIState.ContentEmpty) {
                it.emptyResultsScreen.noResultTextView.setText(state.title)
                it.emptyResultsScreen.useFilterTextView.setText(state.desc)
            }
        }
    }

    /**
     * Does nothing for false or null.
     */
    private fun initSearchViewModels(shouldInitialize: Boolean?) {
        if (shouldInitialize == true) {
            searchViewModel = activityViewModels<SearchViewModel> { viewModelFactory }.value
            activity?.let { activity ->
                CloseKeyboardListener(activity as AppCompatActivity, binding?.productsList) {
                    // No action on keyboard close
                }
            }
            // Search text typed in the shared SearchViewModel is passed on to this fragment's view
            // model.
            searchViewModel?.searchText?.observe(this) {
                viewModel.handleSearchTextChange(it)
            }
        }
    }

    private fun updateFilters(items: List<CategoryItem>) {
        filterAction?.submitData(items)
    }

    private fun sendCollectionDetails(collectionTabLoadData: CollectionTabLoadData?) {
        // Null data is dropped, and nothing happens when no callback was given.
        collectionTabLoadData ?: return
        dataCallback?.invoke(collectionTabLoadData)
    }

    companion object {
        private const val BUNDLE_COLLECTION_ID = "bundle_collection_id"

        /**
         * Every value except dataCallback goes into the arguments bundle, where initViews reads it
         * back. selectedFilters defaults to an empty FilterRequest, not null.
         */
        fun newInstance(
            url: String,
            source: String,
            dataType: String,
            dataCallback: ((CollectionTabLoadData) -> Unit)?,
            tabId: Int,
            collectionId: String?,
            showToolbar: Boolean = false,
            selectedFilters: FilterRequest? = FilterRequest(),
            screenTitle: String? = null,
            deeplinkUrl: String? = null,
            adId: String?,
        ): ProductsFragment {
            val fragment = ProductsFragment()
            fragment.dataCallback = dataCallback
            fragment.arguments = Bundle().apply {
                putString("source", source)
                putString("url", url)
                putString("data_type", dataType)
                putInt("tab_id", tabId)
                putString(BUNDLE_COLLECTION_ID, collectionId)
                putBoolean("show_toolbar", showToolbar)
                putParcelable("selected_filters", selectedFilters)
                putString("screen_title", screenTitle)
                putString("deeplink_url", deeplinkUrl)
                putString("ad_id", adId)
            }
            return fragment
        }
    }
}
