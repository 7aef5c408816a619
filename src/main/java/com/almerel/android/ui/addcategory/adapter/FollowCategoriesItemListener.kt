/*
 * Callbacks that the category view holders use to report parent taps, child chip taps by id, and
 * select-all taps.
 */
package com.almerel.android.ui.addcategory.adapter

import com.almerel.android.domain.model.categories.ParentCategoryItem

interface FollowCategoriesItemListener {
    fun onClickParentAt(item: ParentCategoryItem)
    fun onClickItemAt(childChipId: String)
    fun onClickParentSelectAll()
}
