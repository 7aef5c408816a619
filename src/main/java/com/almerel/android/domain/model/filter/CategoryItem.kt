/*
 * Holds a filter category with its subcategories, its selected-value count and its clicked state.
 */
package com.almerel.android.domain.model.filter

data class CategoryItem(
    val key: String,
    val name: String,
    val subCategory: List<SubCategoryItem>,
    val filterCount: Int = 0,
    val isCategoryClicked: Boolean = false,
)
