/*
 * Hands each observed list of category items to the fragment's updateFilters, passing an empty
 * list on as it is.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.domain.model.filter.CategoryItem

internal class FilterItemsHandler(private val fragment: RequirementDetailFragment) :
    (List<CategoryItem>) -> Unit {
    override fun invoke(items: List<CategoryItem>) {
        fragment.updateFilters(items)
    }
}
