/*
 * Describes one tab by name, numeric id, url and data type. By default it has the Common tab type,
 * the NONE display format and no selected filters.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.network.model.search.FilterRequest

class TabData(
    val name: String,
    val id: Int,
    val url: String,
    val dataType: String,
    val type: TabTypes = TabTypes.Common,
    val displayFormat : DisplayFormat = DisplayFormat.NONE,
    val selectedFilters : FilterRequest?=null
)
