/*
 * Holds one filter option under a category key, with selection and single-select flags.
 */
package com.almerel.android.domain.model.filter

data class SubCategoryItem(
    val categoryKey: String,
    val name: String,
    val value: String,
    val isFilterSelected: Boolean = false,
    val isSingleSelect: Boolean = false
)
