/*
 * Declares the callback through which a row reports its child and parent positions.
 */
package com.almerel.android.ui.addcategory.v2.listener

interface FollowCategoryItemListener {
    fun onClickItemAt(position: Int, parentPosition: Int)
}
