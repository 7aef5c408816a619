/*
 * Declares the actions a professionals list screen exposes. These cover loading the list (plain,
 * refresh, or filtered via FilterInfo or a filter map), per-row badge, profile, follow and share
 * clicks by position, search text changes and result updates, and opening, applying and removing
 * filters. The three getProfessionals overloads differ only in how the filter input is given.
 */
package com.almerel.android.ui.home.viewModels

import com.almerel.android.network.model.User
import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.filter.FilterInfo

interface IProfessionalsViewModel {
    fun getProfessionals(isRefresh: Boolean = false)

    fun backClicked()

    fun onClickUserBadge(position: Int)

    fun onClickUserProfile(position: Int)

    fun onClickUserFollow(position: Int)

    fun onClickUserShare(position: Int)

    fun handleSearchTextChange(searchText: String?)

    fun resetValues()

    fun updateSearchResult(users: List<User>)

    fun updateFilters(filter: FilterRequest)

    fun getProfessionals(filterInfo: FilterInfo)

    fun onFilterRemoved(filterInfo: FilterInfo)

    fun getProfessionals(selectedFilters: Map<String, List<FilterModel>>)

    fun onfilterApplied(value: MutableMap<String, List<FilterModel>>?)

    fun openFilter()
}
