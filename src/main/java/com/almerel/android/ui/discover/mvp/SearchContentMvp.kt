/*
 * Narrows the content contracts to a search screen. The view gains result counts, category
 * filters, a location filter name and URL navigation. The presenter is tied to that view and gains
 * setup, filter, location and search-text handling. initData takes the screen's source and ad id
 * along with the filters, deeplink, title and config.
 */
package com.almerel.android.ui.discover.mvp

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.model.ui.ScreenConfig

interface SearchContentMvp {
    /**
     * Interface for the view that will display the search results
     */
    interface SearchContentView : ContentMvp.View {
        fun updateResponseCount(count: String?)
        fun updateFilter(filters: List<CategoryItem>)
        fun updateLocationFilter(name: String)
        fun openUrl(url: Url?)
        fun goToRates(url: Url?)
        fun initSearchViewModel()
    }

    /**
     * Interface for the presenter that will handle the logic for the search results
     */
    interface SearchContentPresenter : ContentMvp.Presenter<SearchContentView> {
        fun initData(
            dataType: String?,
            source: String?,
            selectedFilters: FilterRequest?,
            deeplinkUrl: String?,
            config: ScreenConfig,
            title: String?,
            adId: String?
        )

        fun applyFilters(
            filtersList: List<CategoryItem>,
            selectedValues: FilterRequest
        )

        fun changeLocationFilter()
        fun handleLocationFilter(data: LocationFilter)
        fun handleSearchTextChange(text: String?)
        /**
         * Returns the base EventDispatcher type, so callers can log events without depending on a
         * concrete helper class.
         */
        fun eventDispatcher(): EventDispatcher
    }

}
