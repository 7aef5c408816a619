/*
 * Callback for a tapped category card, receiving the bound item.
 */
package com.almerel.android.ui.filters.adapters

import com.almerel.android.domain.model.filter.CategoryItem

interface FilterCategoryItemClicked {

    fun onSelectCategoryItem(filter: CategoryItem)
}
