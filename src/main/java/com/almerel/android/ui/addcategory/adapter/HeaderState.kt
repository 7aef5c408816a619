/*
 * Two header states: one lists selected categories with a visibility flag, the other carries
 * ugtCategory text and optional categories.
 */
package com.almerel.android.ui.addcategory.adapter

import com.almerel.android.domain.model.categories.CategoryTag

sealed class HeaderState {
    data class HeaderSelectedCategories(
        val categories: List<CategoryTag>?,
        val showHeader: Boolean
    ) : HeaderState()

    data class HeaderNoCategory(val ugtCategory: String, val categories: List<CategoryTag>?) :
        HeaderState()
}
