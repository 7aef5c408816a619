/*
 * Converts the network search models into the filter screen's category items, and converts filter
 * requests to and from string maps. transformCategory builds the item list with a sort category
 * first and then one category for each server category. It uses sortItemToSubCategory and
 * transformSubCategory to mark the entries that the current FilterRequest selects and to report
 * counts. The map helpers parse "key:value" strings under a "filters" entry into a FilterRequest,
 * and they flatten a request back into comma-joined values. getUpdatedUnsupportedFilters compares
 * an applied request with a category list, and getAreaInfo reads the content area from key-value
 * storage.
 */
package com.almerel.android.domain.model.filter

import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.Filter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.network.model.search.Sorter
import com.almerel.android.network.model.search.SubCategory
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider

/**
 * Serves as the key of the sort category and as the category key of every sort entry, so sort
 * items can be told apart from filter items.
 */
const val SORTING_KEY = "sort"

/**
 * Transforms and provides a list of CategoryItems based on the given parameters.
 * @return a list of CategoryItems
 */

fun transformCategory(
    data: List<Category>? = emptyList(),
    sortData: List<SortItem>? = emptyList(),
    resourcesProvider: ResourcesProvider,
    selectedFilters: FilterRequest? = FilterRequest(),
): List<CategoryItem> {
    val listCategoryItems = mutableListOf<CategoryItem>()
    // With neither categories nor sort options, this returns an empty list rather than a lone sort
    // category.
    if (data.isNullOrEmpty() && sortData.isNullOrEmpty()) return listCategoryItems
    if (sortData.isNotNullOrEmpty()) {
        val name = resourcesProvider.getString(R.string.sort)
        val listSortItem = sortItemToSubCategory(sortData ?: emptyList(), selectedFilters?.sorters)
        // The sort badge count is the number of selected sorters, not the number of matched
        // entries.
        val count = selectedFilters?.sorters?.size ?: 0
        listCategoryItems.add(
            CategoryItem(
                SORTING_KEY,
                name, listSortItem, count,
            ),
        )
    }

    data?.forEach { category ->
        var count = 0
        // Only the values of the selected filter whose key equals this category's key count as
        // selected here.
        val items =
            transformSubCategory(
                category.subCategory,
                category,
                selectedFilters?.filters?.find { it.key == category.key }?.value ?: emptyList(),
            ) {
                // The callback runs once, synchronously, before transformSubCategory returns, so
                // count is already set when the item is built.
                count = it
            }
        listCategoryItems.add(CategoryItem(category.key, category.name, items, count))
    }
    return listCategoryItems
}

/**
 * Converts a list of SortItem to a list of SubCategoryItem.
 * @param sortData The list of SortItem to be converted.
 * @return A list of SubCategoryItem.
 */
fun sortItemToSubCategory(
    sortData: List<SortItem>,
    selectedSorters: List<Sorter>?,
): List<SubCategoryItem> {
    val listSubCategoryItems: MutableList<SubCategoryItem> = mutableListOf()
    sortData.forEach {
        val selectedItem = selectedSorters?.find { sorter -> sorter.key == it.key }
        listSubCategoryItems.add(
            SubCategoryItem(
                SORTING_KEY,
                it.text,
                it.key,
                isFilterSelected = selectedItem != null,
                isSingleSelect = true,
            ),
        )
    }
    return listSubCategoryItems
}

/**
 * Transforms a list of SubCategory items to a list of SubCategoryItem objects.
 *
 * @param subCategory The list of SubCategory items to be transformed.
 * @param category The category associated with the subCategory items.
 * @return The list of transformed SubCategoryItem objects.
 */
fun transformSubCategory(
    subCategory: List<SubCategory>,
    category: Category,
    selectedValues: List<String>,
    totalCount: (count: Int) -> Unit,
): MutableList<SubCategoryItem> {
    var count = 0
    // Entries are single-select unless the category's selectionType equals "MULTI", ignoring case.
    val items =
        subCategory.map {
            val isSelected = selectedValues.contains(it.value)
            // Each subcategory whose value appears in selectedValues is marked and counted once,
            // even if that value is repeated in selectedValues.
            if (isSelected) count++
            SubCategoryItem(
                category.key,
                it.name,
                it.value,
                isSelected,
                !category.selectionType.equals("MULTI", true),
            )
        }
    totalCount.invoke(count)
    return items.toMutableList()
}

fun transformHashMapStringToFilterObject(map: HashMap<String, String>): FilterRequest {
    val temp = HashMap<String, List<String>>()
    // Each value becomes a one-element list, so {"filters": "color:red"} yields Filter("color",
    // ["red"]).
    map.map {
        temp[it.key] = mutableListOf(it.value)
    }
    return transformHashMapToFilterObject(temp)
}

fun transformHashMapToFilterObject(map: Map<String, List<String>>): FilterRequest {
    if (map.isNullOrEmpty()) return FilterRequest()

    val listFiltersString = map["filters"]
    val listFilters = mutableListOf<Filter>()

    listFiltersString?.forEach {
        // The key is the part before the first colon and the value is the part after the last one:
        // "a:b:c" gives a and c, and "x" with no colon gives x for both.
        val filterItem = it.split(":")
        val key = filterItem.firstOrNull()

        val value = filterItem.lastOrNull()
        if (key != null) {
            val index = listFilters.indexOfFirst { filterItem -> filterItem.key == key }
            if (index == -1 && value != null) {
                listFilters.add(Filter(key, value = listOf(value)))
            } else if (index != -1 && value != null) {
                // A repeated key puts its new value first, so "color:red" followed by "color:blue"
                // yields ["blue", "red"].
                val listFilterValues = mutableListOf(value)
                listFilterValues.addAll(listFilters[index].value)
                listFilters.replaceAt(index, Filter(key, value = listFilterValues))
            }
        }
    }
    return FilterRequest(filters = listFilters)
}

fun transformFilterObjectToHashMap(selectedValues: FilterRequest): HashMap<String, String> {
    if (selectedValues.filters.isNullOrEmpty() &&
        selectedValues.sorters.isNullOrEmpty()
    ) {
        return HashMap<String, String>()
    }
    val hashMapFilters = HashMap<String, String>()
    // Each filter's values are joined with commas, so [red, blue] becomes "red,blue". Sorters are
    // not written, and when a key repeats, the last filter wins.
    selectedValues.filters?.forEachIndexed { index, filter ->
        hashMapFilters[filter.key] = filter.value.joinToString(",")
    }
    return hashMapFilters
}

/**
 * Drops from [appliedFilters] every filter value and sorter that none of the categories in [list] offers.
 */
fun getUpdatedUnsupportedFilters(
    list: List<CategoryItem>,
    appliedFilters: FilterRequest? = FilterRequest(),
): FilterRequest {
    val listFilter = appliedFilters?.filters?.toMutableList()
    val listSorters = appliedFilters?.sorters?.toMutableList()

    // Counts the removed filters, so that index - removedIndex points at this filter's place in
    // the shrinking listFilter copy.
    var removedIndex = 0
    appliedFilters?.filters?.forEachIndexed { index, filter ->
        val valList = filter.value.toMutableList()
        filter.value.forEach { value ->
            list.forEach {
                if (filter.key == it.key) {
                    it.subCategory.forEach { subCategoryItem ->
                        if (subCategoryItem.value == value) {
                            // A value that a subcategory of the same-key category matches is
                            // removed from the copy. return@forEach only ends this subCategory
                            // step, so the scan carries on.
                            valList.remove(value)
                            return@forEach
                        }
                    }
                }
            }
        }
        // A filter left with no values is dropped; otherwise it is replaced by a copy that holds
        // the remaining values.
        if (valList.isEmpty()) {
            removedIndex++
            listFilter?.remove(filter)
        } else {
            listFilter?.replaceAt(index - removedIndex, filter.copy(value = valList))
        }
    }
    appliedFilters?.sorters?.forEach { sorter ->
        list.forEach {
            it.subCategory.forEach { subCategoryItem ->
                if (subCategoryItem.value == sorter.key) {
                    // A sorter whose key equals any subcategory value in any category is removed
                    // from the copy.
                    listSorters?.remove(sorter)
                    return@forEach
                }
            }
        }
    }
    return FilterRequest(filters = listFilter, sorters = listSorters)
}

fun KVStorage.getAreaInfo(): Pair<Int, String?> {
    val user = this.getModel("user_profile", User::class.java)
    val contentAreaCode = this.getLong("content_location_area_code")
    val contentArea = this.getString("content_location_area_str")
    // A stored area code above zero wins and is narrowed to Int; otherwise the profile's areaCode
    // is used, or 0 when there is no profile. The area name prefers the stored string over the
    // profile's area.
    if (contentAreaCode > 0) {
        return Pair(contentAreaCode.toInt(), contentArea ?: user?.area)
    } else {
        return Pair(user?.areaCode ?: 0, contentArea ?: user?.area)
    }
}
