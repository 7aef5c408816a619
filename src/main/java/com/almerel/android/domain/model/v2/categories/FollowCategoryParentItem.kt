/*
 * Groups child items under one id and title; nesting is one level deep, since children are
 * FollowCategoryChildItem.
 */
package com.almerel.android.domain.model.v2.categories

data class FollowCategoryParentItem(
    override val id: String,
    override val title: String,
    val children:List<FollowCategoryChildItem>
) : FollowCategoryItem()
