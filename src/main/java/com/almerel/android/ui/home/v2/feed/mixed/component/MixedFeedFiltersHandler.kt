/*
 * Contract for a component that keeps a mixed feed's category filters and location filter as
 * observable LiveData and writes the user's choices into the feed's data client. Every call takes
 * the client as nullable. The apply methods also receive a refreshFeed callback so the caller can
 * reload the feed after a change.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.lifecycle.LiveData
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient

interface MixedFeedFiltersHandler {
    fun getFilters(): LiveData<List<CategoryItem>>
    fun getLocationFilter(): LiveData<LocationFilter>
    fun handleFilters(
        isRefresh: Boolean,
        dataClient: MixedFeedDataClient?,
    )
    fun applyFilters(
        filtersData: List<CategoryItem>,
        selectedValues: FilterRequest,
        dataClient: MixedFeedDataClient?,
        refreshFeed: () -> Unit,
    )
    fun applyLocationFilter(
        data: LocationFilter,
        dataClient: MixedFeedDataClient?,
        refreshFeed: () -> Unit
    )
}
