package com.almerel.android.util.filter

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.filter.transformHashMapToFilterObject
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.Sorter
import com.almerel.android.url.getValue

fun getSelectedFilters(url: Url?): FilterRequest? {
    if (url == null) {
        return null
    }
    // Only list-valued params become filters; no params at all gives null.
    val map = url.params
        ?.filter { it.value is List<*> }
        ?.map { it.key to it.value as List<String> }
        ?.toMap()
    if (map != null) {
        val filtersState = transformHashMapToFilterObject(map)
        // A sort_key replaces any parsed sorters with that single sorter.
        val sortKey = url.getValue("sort_key") as String?
        return if (sortKey == null) {
            filtersState
        } else {
            filtersState.copy(sorters = mutableListOf(Sorter(sortKey)))
        }
    }
    return null
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
