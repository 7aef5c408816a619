/*
 * Declares the filter operations for the discover feed: setting up filter data, seeding selections
 * from URL parameters, reacting to filter taps with a refresh callback, splitting filters into
 * selected and unselected lists, building request filters, and taking filter lists from a post
 * response.
 */
package com.almerel.android.ui.discover.v2.interfaces

import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.network.model.discover.DiscoverPostResponse
import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter

/**
 * Handles the filter logic for the discover feed.
 *
 */
interface DiscoverFeedFilterHandler {
  fun initFilterData()

  fun onFilterClicked(
      filter: Filter,
      selected: Boolean,
      position: Int,
      source: String,
      refreshView: () -> Unit
  )

  /**
   * The result comes through callBack, as a nullable filter and an index, rather than as a return
   * value.
   */
  fun getNextFilter(callBack: (Filter?, Int) -> Unit)
  fun setInitialFilters(contentFilters: List<UrlParam>)
  fun handleFilterLists(response: DiscoverPostResponse)
  fun getAllUnSelectedFilters(): List<Filter>
  fun getFilterRequest(): List<RequestFilter>
  fun getUnSelectedFilters(): List<Filter>
  fun getSelectedFilters(): List<Filter>

  /**
   * Takes concrete ArrayList types, so callers must pass mutable lists.
   */
  fun updateFilterList(
      filterList: java.util.ArrayList<Filter>,
      reqBody: java.util.ArrayList<RequestFilter>,
      selectedFilter: java.util.ArrayList<Filter>
  )
}
