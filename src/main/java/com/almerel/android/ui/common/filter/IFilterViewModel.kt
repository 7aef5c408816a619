/*
 * Operations a filter screen calls on its view model. onFilterClicked takes the checked state
 * first, unlike FilterListener, which takes the position first.
 */
package com.almerel.android.ui.common.filter

import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.network.model.search.SubCategory

interface IFilterViewModel {
    val selectionType: SelectionType
    fun initFilters()
    fun onCategorySelected(index: Int)
    fun updateSelectedFilters(map: Map<String, List<FilterModel>>)
    fun onFilterClicked(isSelected: Boolean, pos: Int, filter: SubCategory)
    fun closeFilter()
    fun onApplyClicked()
    fun resetFilterSelections()
    fun onFilterRemoved(filterInfo: FilterInfo)
}
