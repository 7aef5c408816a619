/*
 * Sealed base for displayable categories, adding a title, an optional thumbnail and an optional
 * deeplink.
 */
package com.almerel.android.ui.common.category.data

sealed class CategoryItem: CategoryAdapterItem() {
    abstract val title: String
    abstract val thumbnail: String?
    abstract val deeplink: String?
}
