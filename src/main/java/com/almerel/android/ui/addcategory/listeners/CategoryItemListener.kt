/*
 * Callbacks for category actions: add by text, tap a tag, close a selected item or show
 * subcategories by position.
 */
package com.almerel.android.ui.addcategory.listeners

import com.almerel.android.domain.model.categories.CategoryTag

interface CategoryItemListener {
	fun onClickAddCategory(category: String)
	fun onClickCategoryItem(item: CategoryTag)
	fun onClickCloseSelectedItem(position: Int)
	fun showSubCategories(position: Int)
}
