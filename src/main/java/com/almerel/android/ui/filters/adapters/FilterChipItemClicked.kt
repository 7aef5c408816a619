/*
 * Callback for a chip tap with its item and computed position.
 */
package com.almerel.android.ui.filters.adapters

import com.almerel.android.domain.model.filter.CategoryItem

interface FilterChipItemClicked {

    fun onChipClicked(filter: CategoryItem, position: Int)
}
