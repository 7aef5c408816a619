/*
 * Parent category form of FollowCategoriesData that adds image link, selected count and background
 * colour.
 */
package com.almerel.android.domain.model.categories

data class ParentCategoryItem(
    override val id: String,
    override val title: String,
    val imgLink: String,
    val selectedCount: Int,
    val bgColor: Int,
) : FollowCategoriesData()
