/*
 * Holds a filter screen's state in two layers: selectedFilters is the applied map from category
 * key to chosen FilterModel entries, and selectedFilterMap is a pending copy that clicks edit
 * until onApplyClicked moves it into selectedFilters. filterList supplies the categories, category
 * wraps them as list items, and subCategory holds the rows of the category at filterPos, whose key
 * is kept in filterKey. initFilters must run after filterList and selectedFilters are set, because
 * it derives flags, items and the pending copy from them. Selection flags live on the Category and
 * SubCategory objects themselves, and changes are announced through the update LiveData fields.
 */
package com.almerel.android.ui.common.filter

import com.almerel.android.R
import com.almerel.android.network.model.search.Category
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.network.model.search.SubCategory
import com.almerel.android.util.update
import javax.inject.Inject

// 1 is the generated binding variable id for the category
private fun Category.toRecycleItems() = RecyclerItem(this, R.layout.search_category_item, 1)

class FilterViewModel @Inject constructor(private val analyticsHelper: AnalyticsHelper) : BaseViewModel(), IFilterViewModel {


    // Key of the category at filterPos. Pending edits are stored under this key.
    var filterKey: String? = null
    var filterPos = 0
    val filterList: MutableLiveData<List<Category>> by lazy { MutableLiveData(listOf()) }
    val selectedFilters: MutableLiveData<MutableMap<String, MutableList<FilterModel>>> by lazy { MutableLiveData(mutableMapOf()) }
    val closeViewLiveData by lazy { MutableLiveData<Boolean>() }
    private val selectedFilterMap = mutableMapOf<String, MutableList<FilterModel>>()
    val categoriesUpdateLiveData by lazy { MutableLiveData<ListUpdateData>() }
    val enableState = MutableLiveData<Boolean>()

    val category by lazy { MutableLiveData<List<RecyclerItem>>(listOf()) }
    val subCategory by lazy { MutableLiveData<MutableList<SubCategory>>(arrayListOf()) }

    // MULTI when the category at filterPos has selectionType "MULTI" in any case, otherwise
    // SINGLE, including when filterPos is out of range.
    override val selectionType: SelectionType
        get() {
            return if (filterList.value?.getOrNull(filterPos)?.selectionType.equals("MULTI", true)) {
                SelectionType.MULTI
            } else {
                SelectionType.SINGLE
            }
        }

    // Reuses the map already held by selectedFilters and replaces its contents with the pending
    // entries. The lists move with them, and assigning value afterwards notifies observers.
    override fun onApplyClicked() {
        val tempMap = selectedFilters.value ?: mutableMapOf()
        tempMap.clear()
        tempMap.putAll(selectedFilterMap)
        selectedFilterMap.clear()
        selectedFilters.value = tempMap // Update the LiveData with the new map
        closeViewLiveData.value = true
    }

    override fun onFilterClicked(isSelected: Boolean, pos: Int, filter: SubCategory) {
        // Ignores a stale click: a position outside the list, a row whose value no longer matches
        // filter, or a state equal to the one already stored.
        val filterData = subCategory.value?.getOrNull(pos) ?: return
        if (filterData.value != filter.value || isSelected == filterData.isFilterSelected) {
            return
        }

        filterData.isFilterSelected = isSelected
        // In single mode the row at pos becomes the only selected row of the current category.
        if (selectionType == SelectionType.SINGLE) {
            handleSingleSelectionClick(pos)
        } else {
            updateSelectedFilterList(isSelected, filterData)
            listUpdateLiveData.value = ListUpdateData(pos, 1, UpdateType.NOTIFY_RANGE)
        }
        // True while anything is pending or any filter is applied.
        enableState.value = selectedFilterMap.values.isNotEmpty() || !selectedFilters.value.isNullOrEmpty()
    }


    override fun initFilters() {
        closeViewLiveData.value = false
        // Flags are cleared and re-derived from the applied filters before the category items are
        // built from filterList.
        resetFilterStates()
        category.value = filterList.value?.map { it.toRecycleItems() }
        categoriesUpdateLiveData.value = ListUpdateData(0, 1, UpdateType.NOTIFY_RANGE)
        selectedFilterMap.clear()
        // The pending map starts as a copy of the applied filters, with fresh lists.
        updateSelectedFilterMap()
        enableState.value = selectedFilterMap.values.isNotEmpty()
        // Shows the first category's rows, matching selectFirstCategory, which set filterPos to 0.
        filterList.value?.getOrNull(0)?.subCategory?.let {
            subCategory.value = it.toMutableList()
        }
    }

    // Removes one applied filter straight from the applied lists, then resets the pending map to
    // the applied entries, sharing their lists.
    override fun onFilterRemoved(filterInfo: FilterInfo) {
        val currentFilters = selectedFilters.value
        if (currentFilters != null) {
            var updatedList = currentFilters[filterInfo.categoryKey] ?: mutableListOf()
            // If no category has the key, indexOfFirst gives -1, so getOrNull finds nothing and no
            // row flag changes.
            filterPos = filterList.value?.indexOfFirst { it.key == filterInfo.categoryKey } ?: 0
            filterList.value?.getOrNull(filterPos)?.subCategory?.forEach {
                if (it.value == filterInfo.filterKey)
                    it.isFilterSelected = false
            }
            // FilterModel.key holds the subcategory value, so it is matched against filterKey.
            updatedList.removeIf { it.key == filterInfo.filterKey }
            if (updatedList.isEmpty()) {
                updateCategoryListState(false)
                currentFilters.remove(filterInfo.categoryKey)
            }
        }
        selectedFilterMap.clear()
        selectedFilters.value = currentFilters
        selectedFilterMap.putAll(selectedFilters.value!!)
    }

    override fun onCategorySelected(index: Int) {
        // A negative or current index is ignored, so tapping the open category again keeps its
        // rows.
        if (index < 0 || index == filterPos) return
        filterPos = index
        category.value?.let {
            updateCategoryClickState(it)
            filterKey = filterList.value?.getOrNull(filterPos)?.key
            subCategory.update((it[filterPos].data as Category).subCategory)
        }
        categoriesUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
    }

    override fun resetFilterSelections() {
        // Computed before clearing and from applied filters only, so it stays true while any
        // filter is applied.
        enableState.value = !selectedFilters.value.isNullOrEmpty()
        selectedFilterMap.clear()
        // Applied filters are left untouched. Applying after a reset copies the empty pending map,
        // which removes every filter.
        clearCategorySelection()

        categoriesUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
        clearSubcategorySelection(true)
        analyticsHelper.logEvent("Click on reset filter")
    }

    override fun closeFilter() {
        closeViewLiveData.value = true
    }

    // Mutates the existing map in place without assigning value, so observers are not notified. If
    // value is null, nothing is stored.
    override fun updateSelectedFilters(map: Map<String, List<FilterModel>>) {
        selectedFilters.value?.clear()
        selectedFilters.value?.putAll(map.mapValues { it.value.toMutableList() })
    }

    private fun updateCategoryClickState(items: List<RecyclerItem>) {
        items.forEachIndexed { index, item ->
            (item.data as Category).isCategoryClicked = (filterPos == index)
        }
    }

    // Lists are copied so that pending edits leave the applied lists alone. putAll keeps any key
    // missing from the applied map, which is why initFilters clears the pending map first.
    private fun updateSelectedFilterMap() {
        val tempMap = mutableMapOf<String, MutableList<FilterModel>>()
        selectedFilters.value?.forEach { (key, value) ->
            val tempList = mutableListOf<FilterModel>()
            tempList.addAll(value)
            tempMap[key] = tempList
        }

        selectedFilterMap.putAll(tempMap)
    }

    private fun resetFilterStates() {
        clearSubcategorySelection(false)
        if (selectedFilters.value?.isEmpty() == false) preSelectSubCategories()
        selectFirstCategory()
    }

    // Marks only the first category as clicked and points filterKey and filterPos at it. On an
    // empty list both stay unchanged.
    private fun selectFirstCategory() {
        filterList.value?.forEachIndexed { index, category ->
            category.isCategoryClicked = index == 0
            if (index == 0) {
                filterKey = category.key
                filterPos = 0
            }
        }
    }

    // For each applied entry the category's rows are walked: a matching row is set and recorded,
    // and any other row is cleared unless already recorded. Example: for applied keys a and c with
    // rows a, b, c, the pass for a sets a and clears b and c, then the pass for c keeps a, clears
    // b and sets c.
    private fun preSelectSubCategories() {
        selectedFilters.value?.forEach { (key, subCategories) ->
            val category = filterList.value?.find { it.key == key }
            category?.isFilterSelected = subCategories.isNotEmpty()
            val uncheckedFilters = mutableListOf<String?>()
            subCategories.forEach { subCategory ->
                category?.subCategory?.forEach {
                    if (subCategory.key == it.value) {
                        it.isFilterSelected = true
                        uncheckedFilters.add(it.value)
                    } else if (!uncheckedFilters.contains(it.value))
                        it.isFilterSelected = false
                }
            }
        }
    }

    private fun clearCategorySelection(): List<RecyclerItem>? {
        category.value?.forEach {
            (it.data as Category).isFilterSelected = false
            (it.data as Category).isCategoryClicked = false
        }
        return category.value
    }

    // The list is told to refresh only when updateView is true.
    private fun clearSubcategorySelection(updateView: Boolean = true) {
        filterList.value?.forEach { category ->
            category.isFilterSelected = false
            category.isCategoryClicked = false
            category.subCategory?.forEach { it.isFilterSelected = false }
        }
        if (updateView) listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
    }

    private fun handleSingleSelectionClick(pos: Int) {
        // Every row of the current category is passed on, so the row at pos is added to the
        // pending list and every other row is removed from it.
        subCategory.value?.forEachIndexed { index, category ->
            category.isFilterSelected = (index == pos)
            updateSelectedFilterList(category.isFilterSelected, category)
        }
        listUpdateLiveData.value = ListUpdateData(pos, 1, UpdateType.NOTIFY)
    }

    private fun updateSelectedFilterList(isSelected: Boolean, selectedFilter: SubCategory) {
        // A FilterModel is built from the row's value and name. A category whose list empties is
        // removed from the map and loses its selected flag.
        var updatedList = selectedFilterMap[filterKey] ?: mutableListOf()
        if (isSelected) {
            updateCategoryListState(isSelected)
            updatedList.add(FilterModel(selectedFilter.value, selectedFilter.name))
            selectedFilterMap[filterKey!!] = updatedList
        } else {
            updatedList.removeIf { it.key == selectedFilter.value }
            if (updatedList.isEmpty())
                selectedFilterMap.remove(filterKey)
            updateCategoryListState(updatedList.isNotEmpty())
        }
    }

    // Sets the flag on both the filterList entry and the category item at filterPos, then
    // refreshes that one item. When filterPos is out of range, nothing happens.
    private fun updateCategoryListState(isSelected: Boolean) {
        filterList.value?.getOrNull(filterPos).let { item ->
            item ?: return
            item?.isFilterSelected = isSelected
            category.value?.getOrNull(filterPos)?.data?.let {
                if (it is Category)
                    it.isFilterSelected = isSelected
            }
            categoriesUpdateLiveData.value = ListUpdateData(filterPos, 1, UpdateType.NOTIFY_RANGE)
        }
    }
}
