/*
 * Holds a parent category with its image link, child subcategories and selection summary.
 */
package com.almerel.android.domain.model.categories

data class FollowCategoryParent(
    val id: String,
    val title: String,
    val imgLink: String,
    val items: List<FollowCategoryChild>,
    val selectAll: Boolean,
    val selectedCount: Int,
)
