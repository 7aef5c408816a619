/*
 * ShowOptions value carrying a list of CategoryItem filters, which may be empty.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.domain.model.filter.CategoryItem

class ShowFiltersSheet(val filters: List<CategoryItem>) : ShowOptions()
