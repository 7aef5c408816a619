/*
 * Callback for a tapped filter row, given its position, checked state and SubCategory item.
 */
package com.almerel.android.ui.common.filter

import com.almerel.android.network.model.search.SubCategory

interface FilterListener {
    fun onFilterClicked(position: Int, isChecked: Boolean, item: SubCategory)
}
