/*
 * Leaf category entry carrying a logo string, an Int background colour and a selected flag;
 * changing selection needs copy().
 */
package com.almerel.android.domain.model.v2.categories

data class FollowCategoryChildItem(
    override val id: String,
    override val title: String,
    val logo: String,
    val bgColor:Int,
    val selected: Boolean
) : FollowCategoryItem()
