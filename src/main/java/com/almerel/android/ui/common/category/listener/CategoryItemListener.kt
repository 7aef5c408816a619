/*
 * Receives clicks on category entries; a child click also passes the parent item, so the handler
 * gets both levels at once.
 */
package com.almerel.android.ui.common.category.listener

import com.almerel.android.ui.common.category.data.ChildCategoryItem
import com.almerel.android.ui.common.category.data.ParentCategoryItem

interface CategoryItemListener {
    fun onClickCategoryParentItem(parentCategoryItem: ParentCategoryItem)
    fun onClickCategoryChildItem(parentCategoryItem: ParentCategoryItem, childCategoryItem: ChildCategoryItem)
}
