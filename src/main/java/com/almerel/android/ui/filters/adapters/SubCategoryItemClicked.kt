/*
 * Receives check and uncheck events, identified by the row's layout position.
 */
package com.almerel.android.ui.filters.adapters

interface SubCategoryItemClicked {

    fun addSubCategoryItem(position: Int)

    fun removeSubCategoryItem(position: Int)
}
