/*
 * Callback that forwards each category filter list unchanged to the fragment's updateFilters.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.domain.model.filter.CategoryItem

class FiltersHandler(private val fragment: MixedFeedFragment) : Function1<List<CategoryItem>, Unit> {
    override fun invoke(filters: List<CategoryItem>) {
        fragment.updateFilters(filters)
    }
}
