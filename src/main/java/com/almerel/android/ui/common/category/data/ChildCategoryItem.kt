/*
 * A subcategory entry that always carries a deeplink and never a thumbnail.
 */
package com.almerel.android.ui.common.category.data

data class ChildCategoryItem(
    override val id: String,
    override val title: String,
    override val deeplink: String
) : CategoryItem() {
    override val thumbnail: String?
        get() = null
}
