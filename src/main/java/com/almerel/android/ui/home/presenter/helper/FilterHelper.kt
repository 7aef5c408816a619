/*
 * Keeps two filter lists in step when a filter is toggled: selected filters leave the temporary
 * list and join the request list. Deselected ones return in original order, restored by sorting on
 * ids from transformFilter, which must run first.
 */
package com.almerel.android.ui.home.presenter.helper

import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter

object FilterHelper {

    fun transformFilter(list: List<Filter>) {
        list.forEachIndexed { index, filter -> filter.id = index }
    }

    fun onFilterClick(
        selected: Boolean,
        filterRequest: MutableList<RequestFilter>,
        tempFilterList: MutableList<Filter>,
        filter: Filter,
        position: Int
    ) {
        if (selected) {
            tempFilterList.remove(filter)
            filterRequest.add(RequestFilter(filter.key, filter.value))
        } else {
            tempFilterList.add(filter)
            if (tempFilterList.size > 1) {
                tempFilterList.sortBy { it.id }
            }
            // Removes by index, so position must be the filter's index in filterRequest.
            filterRequest.removeAt(position)
        }
    }
}
