/*
 * Keeps a mixed feed's filter categories and selected location in LiveData and syncs them with
 * whichever data client the feed uses. handleFilters fills both values from the client's filter
 * and sort lists and from the stored area info, but only on a refresh while no filters are held
 * yet. The apply calls then overwrite the client's applied filters or area, publish the new value
 * and ask the caller to reload. Four client types take filters and only two take a location; for
 * any other client, or null, no value or client is changed.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getAreaInfo
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ManageLeadsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ProfessionalsFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchProjectsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchRequirementsDataClient
import com.almerel.android.util.resources.ResourcesProvider

class MixedFeedFiltersHandlerImpl(
    private val resourcesProvider: ResourcesProvider,
    private val kvStorage: KVStorage
): MixedFeedFiltersHandler {
    /**
     * The mutable holders stay private, and callers only get the read-only LiveData views.
     */
    private val _filters = MutableLiveData<List<CategoryItem>>()
    private val filters: LiveData<List<CategoryItem>> = _filters

    private val _locationFilter = MutableLiveData<LocationFilter>()
    private val locationFilter: LiveData<LocationFilter> = _locationFilter

    override fun getFilters(): LiveData<List<CategoryItem>> = filters

    override fun getLocationFilter(): LiveData<LocationFilter> = locationFilter

    override fun handleFilters(isRefresh: Boolean, dataClient: MixedFeedDataClient?) {
        // An empty list counts as unset, so a refresh rebuilds the filters only when none are
        // held, and a later refresh keeps the user's current categories.
        if (isRefresh && _filters.value.isNullOrEmpty()) {
            // The area info is read before the type switch, so it is read even for clients that
            // take no location or match no branch.
            val (areaCode: Int, areaName: String?) = kvStorage.getAreaInfo()

            when (dataClient) {
                is ProfessionalsFeedDataClient -> {
                    val professionalsFiltersCategoryItems =
                        transformCategory(
                            dataClient.filtersList,
                            dataClient.sortList,
                            resourcesProvider,
                            dataClient.appliedFilters
                        )

                    // postValue may be called from any thread and reaches observers later on the
                    // main thread, unlike the direct value assignments in the apply methods.
                    _filters.postValue(professionalsFiltersCategoryItems)
                    // The unsupported filters are recomputed against the categories just built, so
                    // they match the list posted above.
                    dataClient.unsupportedFilters = getUpdatedUnsupportedFilters(professionalsFiltersCategoryItems, dataClient.appliedFilters)

                    //Location update
                    dataClient.areaCode = areaCode
                    // A missing area name becomes an empty string, and the stored area code is
                    // copied into the client so its first load uses that area.
                    val locationFilter = LocationFilter(areaCode, areaName ?: "")
                    _locationFilter.postValue(locationFilter)
                }

                is SearchRequirementsDataClient -> {
                    // Requirement search builds filters the same way but takes no location.
                    val searchRequirementsFiltersCategoryItems =
                        transformCategory(
                            dataClient.filtersList,
                            dataClient.sortList,
                            resourcesProvider,
                            dataClient.appliedFilters
                        )

                    _filters.postValue(searchRequirementsFiltersCategoryItems)
                    dataClient.unsupportedFilters = getUpdatedUnsupportedFilters(searchRequirementsFiltersCategoryItems, dataClient.appliedFilters)
                }

                is SearchProjectsDataClient -> {
                    val searchRequirementsFiltersCategoryItems =
                        transformCategory(
                            dataClient.filtersList,
                            dataClient.sortList,
                            resourcesProvider,
                            dataClient.appliedFilters
                        )

                    _filters.postValue(searchRequirementsFiltersCategoryItems)
                    dataClient.unsupportedFilters = getUpdatedUnsupportedFilters(searchRequirementsFiltersCategoryItems, dataClient.appliedFilters)

                    //Location update
                    dataClient.areaCode = areaCode
                    val locationFilter = LocationFilter(areaCode, areaName ?: "")
                    _locationFilter.postValue(locationFilter)
                }

                is ManageLeadsDataClient -> {
                    // Manage leads builds filters the same way but takes no location.
                    val manageLeadsFilters = transformCategory(
                            dataClient.filtersList,
                        dataClient.sortList,
                        resourcesProvider,
                        dataClient.appliedFilters
                    )

                    _filters.postValue(manageLeadsFilters)
                    dataClient.unsupportedFilters = getUpdatedUnsupportedFilters(manageLeadsFilters, dataClient.appliedFilters)
                }
            }
        }
    }

    override fun applyFilters(
        filtersData: List<CategoryItem>,
        selectedValues: FilterRequest,
        dataClient: MixedFeedDataClient?,
        refreshFeed: () -> Unit
    ) {
        with(dataClient) {
            // Inside with, this is the nullable client; the type checks also rule out null, so
            // other clients get no filter update and no refresh.
            if (this is ProfessionalsFeedDataClient ||
                this is SearchRequirementsDataClient ||
                this is SearchProjectsDataClient ||
                this is ManageLeadsDataClient
            ) {
                when (this) {
                    is ProfessionalsFeedDataClient -> this.appliedFilters = selectedValues
                    is SearchRequirementsDataClient -> this.appliedFilters = selectedValues
                    is SearchProjectsDataClient -> this.appliedFilters = selectedValues
                    is ManageLeadsDataClient -> this.appliedFilters = selectedValues
                }

                // A direct assignment updates the value at once, so it is set before refreshFeed
                // runs; it must be called on the main thread.
                _filters.value = filtersData
                refreshFeed()
            }
        }
    }

    override fun applyLocationFilter(
        data: LocationFilter,
        dataClient: MixedFeedDataClient?,
        refreshFeed: () -> Unit
    ) {
        with(dataClient) {
            if (this is ProfessionalsFeedDataClient ||
                this is SearchProjectsDataClient
            ) {
                // Coordinates become a "lat,long" string, for example 12.9 and 77.6 give
                // "12.9,77.6"; with no latLng this is null and clears the client's coordinates.
                val areaLatLong = data.latLng?.run { "$latitude,$longitude" }

                when (this) {
                    is ProfessionalsFeedDataClient -> {
                        this.areaCode = data.areaCode
                        this.latLng = areaLatLong
                    }

                    is SearchProjectsDataClient -> {
                        this.areaCode = data.areaCode
                        this.latLng = areaLatLong
                    }
                }

                // The new location is published only after the client is updated, and only then is
                // the feed reloaded.
                _locationFilter.value = data
                refreshFeed()
            }
        }
    }
}
