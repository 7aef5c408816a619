/*
 * Keeps the working state of a filter sheet and reports user actions as analytics events. The
 * working state is a list of categories plus the selected sub-values. A snapshot of the last
 * applied state is kept beside it. setData seeds the working state once and emits the chip list.
 * setCategoryPosition picks the category that the sub-category getters and updateSubCategory act
 * on, so it must run before them. getSelectedValues builds a FilterRequest and takes the snapshot,
 * handlePreviousData rolls unapplied edits back to it, and every event passes through logEvent.
 */
package com.almerel.android.ui.filters.component

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.SubCategoryItem
import com.almerel.android.network.model.search.Filter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.Sorter
import com.almerel.android.util.isNotNullOrEmpty

class FilterSheetDataManager(
    private val eventDispatcher: EventDispatcher,
    private val source: String?,
    private val subSource: String?,
    private val adId: String?,
) : FilterDataHandle {

    /**
     * Working copy of the categories, replaced in place by updateData on every edit;
     * getCategoryData returns this same list object.
     */
    private var filtersData = mutableListOf<CategoryItem>()
    private var selectedValues = mutableListOf<SubCategoryItem>()
    /**
     * Stays -1 until setCategoryPosition runs, and the index-based getters need a valid position.
     */
    private var categoryPosition = -1

    /**
     * Snapshot of the applied state, taken on the first setData and on each getSelectedValues, and
     * restored by handlePreviousData.
     */
    private var appliedFiltersData = mutableListOf<CategoryItem>()
    private var appliedSelectedValues = mutableListOf<SubCategoryItem>()

    /**
     * Template for the leading "all filters" chip, copied with the given label and the total
     * selection count.
     */
    private val commonCategoryItem = CategoryItem("all_filters", "", emptyList(), 0, false)

    override fun setData(
        data: List<CategoryItem>,
        filterText: String,
        sendChipsList: (List<CategoryItem>) -> Unit
    ) {
        // Sums selections across all categories for the leading chip, e.g. category counts 2, 0
        // and 1 give 3.
        var count = 0
        data.forEach { count += it.filterCount }
        // Chips are ordered by selection count, with the sort chip always first
        val sortedData = data.sortedByDescending { it.filterCount }.toMutableList()
        // Moves the "sort" category to the front of the chips, keeping the count-descending order
        // of the rest.
        val sortIndex = sortedData.indexOfFirst { it.key == "sort" }
        if (sortIndex != -1) {
            sortedData.add(0, sortedData.removeAt(sortIndex))
        }
        val chips = mutableListOf(
            commonCategoryItem.copy(
                commonCategoryItem.key,
                filterText,
                commonCategoryItem.subCategory,
                count
            )
        )
        chips.addAll(sortedData)
        sendChipsList(chips)
        // Only the first call seeds the working state and snapshot; later calls only refresh the
        // chips, so in-sheet edits survive.
        if (filtersData.isEmpty()) {
            filtersData.addAll(data)
            updateInitialSelectedValues()
            updateAppliedData()
        }
    }

    /**
     * Syncs selectedValues with the isFilterSelected flags, looking only at categories with a
     * nonzero filterCount.
     */
    private fun updateInitialSelectedValues() {
        filtersData.forEach { category ->
            if (category.filterCount > 0) {
                category.subCategory.forEach { subCategory ->
                    if (subCategory.isFilterSelected && !selectedValues.contains(subCategory))
                        selectedValues.add(subCategory)
                    else if (!subCategory.isFilterSelected && selectedValues.contains(subCategory))
                        selectedValues.remove(subCategory)
                }
            }
        }
    }

    override fun setCategoryPosition(filter: CategoryItem) {
        categoryPosition = filtersData.indexOfFirst { it.key == filter.key }
        // An unknown key falls back to the first category.
        if (categoryPosition == -1) {
            categoryPosition = 0
        }
        updateData(
            filtersData.mapIndexed { index, categoryItem ->
                if (index != categoryPosition) {
                    categoryItem.copy(isCategoryClicked = false)
                } else {
                    // Logged inside the map, so only the chosen category produces an event.
                    logCategoryClicked(categoryItem)
                    categoryItem.copy(isCategoryClicked = true)
                }
            }
        )
    }

    private fun logCategoryClicked(category: CategoryItem) {
        logEvent(
            "filter name clicked",
            mapOf(
                "source" to source, "subSource" to subSource, "filterName" to category.key
            )
        )
    }

    override fun getCategoryData() = filtersData

    override fun getSubCategoryData() = filtersData[categoryPosition].subCategory

    override fun getCurrentCategory() = filtersData[categoryPosition]

    override fun getSelectedValues(): FilterRequest {
        val filters = mutableListOf<Filter>()
        val sorters = mutableListOf<Sorter>()
        // Walks categories in filtersData order and collects that category's selected values; key
        // stays null when nothing is selected, so the category is skipped.
        filtersData.forEach { categoryItem ->
            val value = mutableListOf<String>()
            var key: String? = null
            selectedValues.forEach { subcategory ->
                if (subcategory.categoryKey == categoryItem.key) {
                    key = subcategory.categoryKey
                    value.add(subcategory.value)
                }
            }
            when {
                // A sort category yields a Sorter of its first value only, e.g. two selected sort
                // values still give one Sorter.
                key == "sort" -> sorters.add(Sorter(value.firstOrNull() ?: ""))
                key != null -> filters.add(Filter(key = key!!, value = value))
            }
        }
        // Applying makes the current state the one handlePreviousData returns to.
        updateAppliedData()
        logAppliedFilters(filters, sorters)
        // Empty lists are sent as null rather than as empty lists.
        return FilterRequest(
            filters.ifEmpty { null },
            sorters.ifEmpty { null }
        )
    }

    private fun logAppliedFilters(filters: List<Filter>, sorters: List<Sorter>) {
        val properties = mutableMapOf<String, Any?>("source" to source, "subSource" to subSource)
        sorters.forEach { properties["filter.sort"] = it.key }
        filters.forEach {
            // Several values are logged as an array and a single value as itself, e.g.
            // ["red","blue"] gives an array, ["red"] gives "red".
            properties["filter.${it.key}"] =
                if (it.value.size > 1) it.value.toTypedArray() else it.value.firstOrNull()
        }
        logEvent(
            "filter applied",
            properties
        )
    }

    override fun getSelectedCategoryPosition() = categoryPosition

    /**
     * countAction "increaseCount" selects the item; any other string deselects it.
     */
    override fun updateSubCategory(subCategoryPosition: Int, countAction: String) {
        val subCategoryItem = filtersData[categoryPosition].subCategory[subCategoryPosition]
        if (countAction == "increaseCount") {
            // Selecting an already selected item does nothing.
            if (!selectedValues.contains(subCategoryItem)) {
                updateData(
                    filtersData.mapIndexed { categoryIndex, categoryItem ->
                        if (categoryIndex == categoryPosition) {
                            var count = categoryItem.filterCount
                            var isSingleSelectExist = false
                            categoryItem.copy(
                                subCategory = categoryItem.subCategory.mapIndexed { subCatPosition, subCategory ->
                                    isSingleSelectExist = subCategory.isSingleSelect
                                    if (subCatPosition != subCategoryPosition) {
                                        if (isSingleSelectExist) {
                                            // In single-select mode, the other entries lose their
                                            // selection both in selectedValues and in the data.
                                            selectedValues.remove(subCategory)
                                            subCategory.copy(isFilterSelected = false)
                                        } else subCategory
                                    } else {
                                        // Stored with the flag already set, so it matches the copy
                                        // placed in filtersData and can later be found and
                                        // removed.
                                        selectedValues.add(subCategory.copy(isFilterSelected = true))
                                        subCategory.copy(isFilterSelected = true)
                                    }
                                },
                                filterCount = if (isSingleSelectExist) 1 else ++count
                            )
                        } else categoryItem
                    }
                )
            }
        } else {
            // Deselecting is skipped when nothing is selected.
            if (selectedValues.isNotEmpty()) {
                updateData(
                    filtersData.mapIndexed { categoryIndex, categoryItem ->
                        if (categoryIndex == categoryPosition) {
                            var count = categoryItem.filterCount
                            categoryItem.copy(
                                subCategory = categoryItem.subCategory.mapIndexed { subCatPosition, subCategory ->
                                    if (subCatPosition == subCategoryPosition) {
                                        // Removes the item as held in filtersData, which carries
                                        // isFilterSelected true once it has been selected.
                                        selectedValues.remove(subCategory)
                                        subCategory.copy(isFilterSelected = false)
                                    } else subCategory
                                },
                                filterCount = if (count > 0) --count else count
                            )
                        } else categoryItem
                    }
                )
            }
        }
    }

    override fun isSelectedValuesEmpty() = selectedValues.isEmpty()

    /**
     * Clears every category and all selections but leaves the applied snapshot, so
     * handlePreviousData can still undo the reset.
     */
    override fun resetFilters() {
        selectedValues.clear()
        updateData(
            filtersData.map { category ->
                category.copy(
                    subCategory = category.subCategory.map { subCategoryItem ->
                        subCategoryItem.copy(isFilterSelected = false)
                    }, filterCount = 0
                )
            }
        )
        logEvent(
            "Click on reset filter",
            mapOf(
                "source" to source, "subSource" to subSource
            )
        )
    }

    /**
     * Clears only the current category and sets its count to 0; nothing happens when no value is
     * selected anywhere.
     */
    override fun clearCategoryFilters() {
        if (selectedValues.isNotEmpty()) {
            updateData(
                filtersData.mapIndexed { categoryIndex, categoryItem ->
                    if (categoryIndex == categoryPosition) {
                        logClearFilterClicked(categoryItem)
                        categoryItem.copy(
                            subCategory = categoryItem.subCategory.map { subCategoryItem ->
                                selectedValues.remove(subCategoryItem)
                                subCategoryItem.copy(isFilterSelected = false)
                            }, filterCount = 0
                        )
                    } else categoryItem
                }
            )
        }
    }

    override fun handlePreviousData() {
        // The categories are restored only when the working list is non-empty; selections are
        // always restored.
        if (filtersData.isNotNullOrEmpty()) {
            filtersData.clear()
            filtersData.addAll(appliedFiltersData)
        }
        selectedValues.clear()
        selectedValues.addAll(appliedSelectedValues)
    }

    private fun logClearFilterClicked(category: CategoryItem) {
        // Passes only filterName; logEvent adds source and the ad id, but subSource is not sent.
        logEvent("clear filter clicked", "filterName" to category.key)
    }

    override fun trackChipsClicked(filter: CategoryItem) {
        logEvent(
            "filter button clicked",
            mapOf(
                "source" to source, "subSource" to subSource, "filterName" to filter.key
            )
        )
    }

    override fun trackSheetClosed() {
        logEvent(
            "snippet closed",
            mapOf(
                "source" to source, "subSource" to subSource, "snippetType" to "filter"
            )
        )
    }

    /**
     * Replaces the contents rather than the list, so references handed out by getCategoryData see
     * the new data.
     */
    private fun updateData(newData: List<CategoryItem>) {
        filtersData.clear()
        filtersData.addAll(newData)
    }

    /**
     * Copies the element references. Edits here replace items with copies instead of changing
     * them, so later edits in this class leave the snapshot as it was.
     */
    private fun updateAppliedData() {
        appliedFiltersData.clear()
        appliedFiltersData.addAll(filtersData)
        appliedSelectedValues.clear()
        appliedSelectedValues.addAll(selectedValues)
    }

    /**
     * Wraps a single property pair into a map.
     */
    private fun logEvent(eventName: String, properties: Pair<String, Any>) {
        logEvent(eventName, mapOf(properties))
    }

    /**
     * Adds source and, when adId is not null, ad_campaign_id, but only where the caller did not
     * already supply them, so caller values win.
     */
    private fun logEvent(eventName: String, properties: Map<String, Any?>? = null) {
        val modifiableMap: MutableMap<String, Any?> = properties?.toMutableMap() ?: mutableMapOf()

        if (!modifiableMap.containsKey("source"))
            modifiableMap["source"] = source
        adId?.let {
            if (!modifiableMap.containsKey("ad_campaign_id"))
                modifiableMap["ad_campaign_id"] = it
        }
        eventDispatcher.logEvent(eventName, modifiableMap)
    }
}
