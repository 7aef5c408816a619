/*
 * Screen action carrying a list of CategoryItem values as filters.
 */
package com.almerel.android.ui.discover.v2.common

import com.almerel.android.domain.model.filter.CategoryItem

data class UpdateFilters(val filterList: List<CategoryItem>) : DiscoverScreenAction()
