/*
 * Defines the callbacks a search screen's view model must accept from its UI, covering text input,
 * tabs, filter chips and back-press analytics.
 */
package com.almerel.android.ui.search.viewmodel

import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.filter.FilterInfo

interface ISearchViewModel {
    fun onClearTextClick()
    fun updateSearchFilterUI(filter: FilterRequest)
    fun handleFilterBar(it: Map<String, List<FilterModel>>?)
    fun onFilterRemoved(it: FilterInfo)
    fun onTextChanged(it: String,source: String)
    fun onTabClicked(position: Int)
    fun onbackPressedAnalytics()
}
