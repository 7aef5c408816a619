/*
 * Declares what the filter sheet needs from its data source: building the chips, reading the
 * category and subcategory lists, changing and clearing selections, tracking events and producing
 * the FilterRequest to apply.
 */
package com.almerel.android.ui.filters.component

import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.SubCategoryItem
import com.almerel.android.network.model.search.FilterRequest

interface FilterDataHandle {
        fun getSelectedValues(): FilterRequest
        fun getCategoryData(): List<CategoryItem>
        fun setData(
            data: List<CategoryItem>,
            filterText: String,
            sendChipsList: (List<CategoryItem>) -> Unit
        )
        fun getCurrentCategory(): CategoryItem
        fun getSubCategoryData(): List<SubCategoryItem>
        /**
         * countAction is a string such as INCREASE_COUNT or DECREASE_COUNT, which is what the
         * sheet manager passes here.
         */
        fun updateSubCategory(subCategoryPosition: Int, countAction: String)
        fun handlePreviousData()
        fun resetFilters()
        fun setCategoryPosition(filter: CategoryItem)
        fun trackChipsClicked(filter: CategoryItem)
        fun trackSheetClosed()
        fun clearCategoryFilters()
        fun getSelectedCategoryPosition(): Int
        fun isSelectedValuesEmpty():Boolean
    }
