/*
 * Keeps the Discover feed's filter state: the full filter list, the selected filters, a pool of
 * unselected filters and a visible strip of at most four of them, plus the request filters sent to
 * the backend. setInitialFilters stores filters that arrive as URL params, and handleFilterLists
 * applies them once, when the first response brings its filters, moving them to the front and
 * marking them selected. Clicks move filters between the selected and visible lists, and
 * getNextFilter refills the strip with the next unused filter. initFilterData resets all six lists
 * so the next response is handled from scratch.
 */
package com.almerel.android.ui.discover.v2.delegates

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.network.model.discover.DiscoverPostResponse
import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFeedFilterHandler
import com.almerel.android.ui.home.presenter.helper.FilterHelper
import com.almerel.android.util.toArrayList

class DiscoverFeedFilterHandlerImpl(
    private val analyticsHelper: AnalyticsHelper
) : DiscoverFeedFilterHandler {

    /**
     * Request filters; setInitialFilters only appends to this list, so only initFilterData or
     * updateFilterList empties it.
     */
    private val filterRequest = ArrayList<RequestFilter>()
    private val filterList = ArrayList<Filter>()
    private val initialContentFilters = ArrayList<UrlParam>()

    /**
     * Every known filter minus the selected ones; getNextFilter draws replacements from it.
     */
    private val allUnSelectedList = ArrayList<Filter>()

    /**
     * Filters currently shown as suggestions, capped at four by handleFilterLists,
     * updateFilterList and addFilter.
     */
    private val unSelectedFilters = ArrayList<Filter>()
    private val selectedFilter = ArrayList<Filter>()

    override fun initFilterData() {
        initialContentFilters.clear()
        filterList.clear()
        filterRequest.clear()
        allUnSelectedList.clear()
        unSelectedFilters.clear()
        selectedFilter.clear()
    }

    override fun handleFilterLists(response: DiscoverPostResponse) {
        // A non-empty list means a response was already handled, so later pages cannot re-add
        // filters or re-apply the initial selection.
        if (filterList.isNotEmpty()) return
        response.data?.filters?.let { f ->
            filterList.addAll(f)
        }
        // Each preselected value goes in at the next front slot, so for params a=[x,y] and b=[z]
        // the list starts x, y, z in URL order.
        var index = 0
        initialContentFilters.forEach { param ->
            param.value.toArrayList().forEachIndexed { position, value ->
                val filter = filterList.find { filter ->
                    filter.value == value && filter.key == param.key
                }

                // The matching server entry is removed so the value appears once, keeping the
                // server's text when a match exists and otherwise using the raw value.
                if (filter != null) filterList.remove(filter)

                filterList.add(index, Filter(param.key, filter?.text ?: value, value, position))
                selectedFilter.apply {
                    add(
                        Filter(
                            param.key,
                            filter?.text ?: value,
                            value,
                            position
                        )
                    )
                }
                index++
            }
        }
        FilterHelper.transformFilter(filterList)
        allUnSelectedList.addAll(filterList)
        // Removal relies on Filter equality with the entries just built from the same arguments.
        allUnSelectedList.removeAll(selectedFilter)
        // Cleared so the URL preselection is applied to only one response.
        initialContentFilters.clear()
        // The return leaves handleFilterLists itself at index 4, which caps the strip at the first
        // four unselected filters.
        allUnSelectedList.forEachIndexed { i, filter ->
            if (i == 4) return
            unSelectedFilters.add(filter)
        }
    }

    /**
     * Must run before the first handleFilterLists call, or the preselection finds nothing to
     * apply.
     */
    override fun setInitialFilters(contentFilters: List<UrlParam>) {
        initialContentFilters.clear()
        initialContentFilters.addAll(contentFilters)
        contentFilters.forEach { param ->
            val values = param.value.toArrayList()
            filterRequest.addAll(values.map { v ->
                RequestFilter(param.key, v)
            })
        }
    }

    override fun onFilterClicked(
        filter: Filter,
        selected: Boolean,
        position: Int,
        source: String,
        refreshView: () -> Unit
    ) {
        if (selected) {
            analyticsHelper.logEvent(
                "filter selected", mapOf(
                    "filters" to filter.value, "source" to source
                )
            )
            // Unselecting does not put the filter back in the strip; getNextFilter handles
            // refilling.
            unSelectedFilters.remove(filter)
            selectedFilter.add(filter)
        } else {
            analyticsHelper.logEvent(
                "filter unselected", mapOf(
                    "filters" to filter.value, "source" to source
                )
            )
            selectedFilter.remove(filter)
        }

        FilterHelper.onFilterClick(selected, filterRequest, allUnSelectedList, filter, position)

        // Called last, so the view reads state after FilterHelper has updated the request and pool
        // lists.
        refreshView()
    }

    /**
     * Chooses the first filter in the pool whose id is not in the strip and which is not selected;
     * an empty strip takes the pool's first entry.
     */
    override fun getNextFilter(callBack: (Filter?, Int) -> Unit) {
        // First filter that is neither already shown nor selected
        val nextFilter = allUnSelectedList.find { filter ->
            if (unSelectedFilters.isEmpty()) {
                true
            } else {
                unSelectedFilters.forEachIndexed { i, alreadySelectedFilter ->
                    if (alreadySelectedFilter.id == filter.id) return@find false
                    // This point is reached only when no earlier strip entry matched the id, so
                    // reaching the last index means the id is absent from the strip.
                    if (i == unSelectedFilters.size - 1 && !selectedFilter.contains(filter)) return@find true
                }
                false
            }
        }
        this.addFilter(nextFilter, callBack)
    }

    override fun updateFilterList(
        filterList: ArrayList<Filter>,
        reqBody: ArrayList<RequestFilter>,
        selectedFilter: ArrayList<Filter>
    ) {
        unSelectedFilters.clear()
        filterRequest.clear()
        allUnSelectedList.clear()
        this.selectedFilter.clear()
        this.selectedFilter.addAll(selectedFilter)
        allUnSelectedList.addAll(filterList)
        filterRequest.addAll(reqBody)

        if (allUnSelectedList.isEmpty()) {
            // The return here, and at index 4 below, exits updateFilterList once four filters are
            // in the strip.
            filterList.forEachIndexed { index, filter ->
                if (index == 4) return
                unSelectedFilters.add(filter)
            }
        } else {
            allUnSelectedList.forEachIndexed { i, filter ->
                if (i == 4) return
                unSelectedFilters.add(filter)
            }
        }
    }

    override fun getFilterRequest(): List<RequestFilter> {
        // Each getter returns a copy, so callers cannot change the internal lists.
        return filterRequest.toMutableList()
    }

    override fun getUnSelectedFilters(): List<Filter> {
        return unSelectedFilters.toList()
    }

    override fun getAllUnSelectedFilters(): List<Filter> {
        return allUnSelectedList.toList()
    }

    override fun getSelectedFilters(): List<Filter> {
        return selectedFilter.toList()
    }

    /**
     * Sorting by id and then dropping the last entry keeps the four lowest ids. With ids 1,3,5,7
     * shown, adding 2 gives 1,2,3,5,7; then 7 is dropped and the callback gets position 1. Adding
     * 9 drops 9 itself, so the callback gets (null, -1).
     */
    private fun addFilter(nextFilter: Filter?, callBack: (Filter?, Int) -> Unit) {
        val pos = if (nextFilter != null) {
            unSelectedFilters.add(nextFilter)
            if (unSelectedFilters.size > 1) unSelectedFilters.sortBy { it.id }
            if (unSelectedFilters.size > 4) unSelectedFilters.removeLast()
            unSelectedFilters.indexOf(nextFilter)
        } else -1
        callBack.invoke(if (pos == -1) null else nextFilter, pos)
    }
}
