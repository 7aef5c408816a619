/*
 * Applies chosen filters. It switches on the pull-to-refresh spinner, then passes the categories
 * and the filter request to the view model.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.network.model.search.FilterRequest

internal class FilterAppliedHandler(
    private val binding: MixedFeedLayoutBinding,
    private val mixedFeedFragment: MixedFeedFragment
) : (List<CategoryItem>, FilterRequest) -> Unit{

    override fun invoke(
        data: List<CategoryItem>,
        selectedValues: FilterRequest
    ) {
        // handleRefresh in the fragment, driven by refreshComplete, is what switches the spinner
        // off again.
        binding.refreshMixedFeed.isRefreshing = true
        mixedFeedFragment.viewModel.applyFilters(data, selectedValues)
    }
}
