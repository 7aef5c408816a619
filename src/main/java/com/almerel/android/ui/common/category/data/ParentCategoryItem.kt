/*
 * A top-level category with a required thumbnail, its children and a selected flag; its deeplink
 * is always null.
 */
package com.almerel.android.ui.common.category.data

data class ParentCategoryItem(
    override val id: String,
    override val title: String,
    override val thumbnail: String,
    val children: List<ChildCategoryItem>,
    val selected: Boolean
) : CategoryItem() {
    override val deeplink: String?
        get() = null
}
