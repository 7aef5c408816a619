/*
 * Function object forwarding each category list to CommunityFragment.showFilters, which drops it
 * before initViews.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.domain.model.filter.CategoryItem

private class ShowFiltersFunction(private val receiver: CommunityFragment) : (List<CategoryItem>) -> Unit {
    override fun invoke(filters: List<CategoryItem>) = receiver.showFilters(filters)
}
