/*
 * Shows a searchable, filterable content list on top of ContentFragment, taking its setup from
 * fragment arguments and passing user actions to the presenter. initViews wires the toolbar, a
 * FilterBottomSheetManager whose callback starts a refresh and calls presenter.applyFilters, the
 * refresh and retry handlers, and the search button. It then calls presenter.initData and
 * subscribes to list updates. The presenter answers through the view methods, which toggle the
 * shimmer, the empty screen, filter chips, location text and the result count. Two subscribers
 * relay UpdateListEvent and LocationFilterEvent messages to the presenter and are unsubscribed in
 * onDestroy, while newInstance writes the argument keys that initViews reads.
 */
package com.almerel.android.ui.discover.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.almerel.android.R
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.event.UpdateListEvent
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.discover.mvp.SearchContentMvp.SearchContentPresenter
import com.almerel.android.ui.discover.mvp.SearchContentMvp.SearchContentView
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.getContentAreaWidth
import com.almerel.android.ui.search.component.LocationFilterEvent
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.url.addSource
import com.almerel.android.util.CloseKeyboardListener
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenHeight
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject

class SearchContentFragment : ContentFragment<SearchContentView, SearchContentPresenter>(),
    SearchContentView {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Stays null until initViews builds it, so updateFilter calls made before then are dropped by
     * the safe call.
     */
    private var filterAction: FilterBottomSheetManager? = null

    /**
     * Subscribed near the end of initViews and removed in onDestroy.
     */
    private val updateListSubscriber = object : Subscriber<UpdateListEventData> {
        override fun onPublish(message: UpdateListEventData) {
            presenter.updateList(message)
        }
    }

    /**
     * Subscribed only once updateLocationFilter runs, so location events published before the
     * first call are not received.
     */
    private val locationFilterSubscriber = object : Subscriber<LocationFilter> {
        override fun onPublish(message: LocationFilter) {
            presenter.handleLocationFilter(message)
        }
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews() {
        // Defaults to visible only when arguments is null, because Bundle.getBoolean returns false
        // for a missing key; newInstance's default showToolbar = false therefore hides the
        // toolbar.
        binding.toolbar.visibility = if (arguments?.getBoolean("show_toolbar") ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // newInstance stores null when no screenTitle is passed, so the title falls back to
        // R.string.design.
        binding.toolbar.title = arguments?.getString("screen_title")
            ?: getString(R.string.design)
        binding.toolbar.setNavigationOnClickListener {
            presenter.logBackClicked()
            activity?.onBackPressed()
        }

        // The chip callback turns on the refresh spinner before applying filters, so the user sees
        // loading while the presenter fetches.
        filterAction = FilterBottomSheetManager(
            activity = requireActivity(),
            chipsView = binding.filterChipWrapper,
            eventDispatcher = presenter.eventDispatcher(),
            source = arguments?.getString("source") ?: "search",
            subSource = "designs",
            adId = arguments?.getString("ad_id")
        ) { data, selectedFilters ->
            binding.swipeToRefreshView.isRefreshing = true
            presenter.applyFilters(data, selectedFilters)
        }
        // Runs after the title is set above, since initData receives the toolbar title. If context
        // is null, the `?: return` leaves initViews at once and skips every listener, the
        // UpdateListEvent subscription and super.initViews below.
        presenter.initData(
            arguments?.getString("data_type"),
            arguments?.getString("source"),
            arguments?.getParcelable("selected_filters"),
            arguments?.getString("deeplink_url"),
            ScreenConfig(getContentAreaWidth(context ?: return), context?.let { getScreenHeight(it) } ?: return, 0, 0),
            binding.toolbar.title.toString(),
            arguments?.getString("ad_id")
        )
        // Pull-to-refresh and both retry buttons make the same non-paginated getContents call; the
        // retry handlers first hide their own error layout.
        binding.swipeToRefreshView.setOnRefreshListener {
            presenter.getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
        }
        binding.layoutFeedGenericError.tryAgain.setOnClickListener {
            binding.layoutFeedGenericError.root.makeGone()
            presenter.getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
        }
        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            presenter.getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
        }

        binding.search.setOnClickListener {
            presenter.logSearchClicked()
            // The source falls back to "discover" here, while the filter manager above falls back
            // to "search".
            activity?.handleNavigation(
                GotoGlobalSearch(0, source = arguments?.getString("source") ?: "discover"),
                activityListener
            )
        }
        binding.changeLocationFilter.setOnClickListener {
            presenter.changeLocationFilter()
        }

        // Subscribed before super.initViews, so presenter.updateList can receive events as soon as
        // the base setup runs.
        UpdateListEvent.getInstance()?.subscribe(updateListSubscriber)
        super.initViews()
    }

    override fun showShimmer(show: Boolean) {
        if (show) {
            binding.shimmer.makeVisible()
            binding.shimmer.startShimmer()
        } else {
            binding.shimmer.makeGone()
            binding.shimmer.stopShimmer()
        }
    }

    override fun showEmptyScreen(show: Boolean, fromSearch: Boolean, title: Int) {
        // Both error layouts are hidden on every call, so the empty state and the error states
        // never show together; title is a string resource id.
        binding.layoutNoInternetError.root.makeGone()
        binding.layoutFeedGenericError.root.makeGone()
        binding.apply {
            if (show) {
                emptyView.root.makeVisible()
                emptyView.noResultTextView.setText(title)
                emptyView.useFilterTextView.visibility = if (fromSearch) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                emptyView.root.makeGone()
            }
        }
    }

    override fun updateFilter(filters: List<CategoryItem>) {
        filterAction?.submitData(filters)
    }

    /**
     * Tags the URL with source "search" before opening it; a null url is passed through as null.
     */
    override fun goToRates(url: Url?) {
        requireActivity().openUrl(activityListener, url?.addSource("search"))
    }

    override fun openUrl(url: Url?) {
        requireActivity().openUrl(activityListener, url)
    }

    override fun updateLocationFilter(name: String) {
        // A null or blank name hides the whole location row, but the text is still assigned.
        binding.locationFilter.visibility = if (name.isNotNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.locationText.text = name
        LocationFilterEvent.getInstance()?.subscribe(locationFilterSubscriber)
    }

    override fun updateResponseCount(count: String?) {
        // For example, count "12" shows R.string.n_results formatted with "12", while null or
        // blank hides the view and leaves its old text.
        binding.resultsCount.visibility = if (count.isNotNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (count.isNotNullOrBlank()) {
            binding.resultsCount.text = getString(R.string.n_results, count)
        }
    }

    private lateinit var searchViewModel: SearchViewModel
    /**
     * Pull-to-refresh is turned off because the list here follows the typed search text.
     */
    override fun initSearchViewModel() {
        // disable swipe to refresh when in search screen
        binding.swipeToRefreshView.isEnabled = false

        // activityViewModels scopes the SearchViewModel to the host activity, so this fragment
        // shares the instance where searchText is updated; factory must already be injected by
        // initDagger.
        searchViewModel = activityViewModels<SearchViewModel> {
            factory
        }.value

        // Observed with the fragment as lifecycle owner, so text changes reach the presenter only
        // while the fragment is started.
        searchViewModel.searchText.observe(this) {
            presenter.handleSearchTextChange(it)
        }

        activity?.let {
            // The cast throws if the host activity is not an AppCompatActivity.
            CloseKeyboardListener(it as AppCompatActivity, binding.contentRecyclerView) {
                // do nothing
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both subscriptions so neither event keeps calling the presenter after the
        // fragment is destroyed.
        UpdateListEvent.getInstance()?.unsubscribe(updateListSubscriber)
        LocationFilterEvent.getInstance()?.unsubscribe(locationFilterSubscriber)
    }

    companion object {
        /**
         * Stores each parameter under the key initViews reads. A null screenName becomes
         * "search_content", selectedFilters defaults to an empty FilterRequest, and showToolbar
         * defaults to false.
         */
        fun newInstance(
            dataType: String,
            source: String,
            screenName: String? = null,
            selectedFilters: FilterRequest? = FilterRequest(),
            screenTitle: String? = null,
            showToolbar: Boolean = false,
            deeplinkUrl: String? = null,
            adId: String? = null
        ): SearchContentFragment {
            val fragment = SearchContentFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putString("screen_name", screenName ?: "search_content")
            args.putString("data_type", dataType)
            args.putParcelable("selected_filters", selectedFilters)
            args.putString("screen_title", screenTitle)
            args.putBoolean("show_toolbar", showToolbar)
            args.putString("deeplink_url", deeplinkUrl)
            args.putString("ad_id", adId)
            fragment.arguments = args
            return fragment
        }
    }
}
