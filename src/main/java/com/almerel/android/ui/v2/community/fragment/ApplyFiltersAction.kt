/*
 * Filter-apply callback taking the chosen categories and request: it turns on the pull-to-refresh
 * spinner first, then hands both to the fragment's view model to apply.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.databinding.FragmentCommunityBinding
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.network.model.search.FilterRequest

private class ApplyFiltersAction(
    private val binding: FragmentCommunityBinding,
    private val fragment: CommunityFragment
) : (List<CategoryItem?>, FilterRequest) -> Unit {
    override fun invoke(data: List<CategoryItem?>, selectedValues: FilterRequest) {
        binding.discussionRefresh.isRefreshing = true
        fragment.viewModel.applyFilters(data, selectedValues)
    }
}
