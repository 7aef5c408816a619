/*
 * A list entry that wraps a parent category under its own id.
 */
package com.almerel.android.ui.common.category.data

data class ChildContainer(
    override val id: String,
    val parentItem: ParentCategoryItem
) : CategoryAdapterItem()
