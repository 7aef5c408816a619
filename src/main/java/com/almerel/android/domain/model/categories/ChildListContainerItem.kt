/*
 * Groups a parent's child items with a ParentDirection and an all-selected flag.
 */
package com.almerel.android.domain.model.categories

data class ChildListContainerItem(
    override val id: String,
    override val title: String,
    val parentDirection: ParentDirection,
    val items: List<ChildCategoryItem>,
    val selectAll: Boolean
) : FollowCategoriesData()
