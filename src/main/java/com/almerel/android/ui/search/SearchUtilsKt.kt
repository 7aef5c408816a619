/*
 * Search helpers that turn a filter map entry into a request Filter and list the service names
 * that begin with a typed query.
 */
@file:JvmName("SearchUtilsKt")

package com.almerel.android.ui.search

import com.almerel.android.network.model.occupation.OccupationItem
import com.almerel.android.network.model.search.Filter
import com.almerel.android.network.model.search.FilterModel

/**
 * Builds the Filter from the entry's key, its models, and the key of each model in the same order.
 */
fun Map.Entry<String, List<FilterModel>>.toRequestObj(): Filter =
    Filter(key, value, value.map { it.key })

/**
 * Matches prefixes case-insensitively across all occupations and skips any with null
 * servicesProvided. Duplicates are kept, and an empty query matches every service.
 */
fun getSearchServicesList(searchQuery: String, allServicesList: List<OccupationItem>): List<String> {
    val filteredList = mutableListOf<String>()

    allServicesList.forEach {
        it.servicesProvided?.let { servicesProvided ->
            filteredList.addAll(servicesProvided.filter { service ->
                service.startsWith(searchQuery, ignoreCase = true)
            })
        }

    }
    return filteredList
}
