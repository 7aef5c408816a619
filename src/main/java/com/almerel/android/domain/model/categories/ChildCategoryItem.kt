/*
 * One selectable child category in the sealed FollowCategoriesData hierarchy.
 */
package com.almerel.android.domain.model.categories

data class ChildCategoryItem(
    override val id: String, override val title: String,
    val selected: Boolean
) : FollowCategoriesData()
