/*
 * Converts network categories into unselected ParentCategoryItem values, each holding its
 * subcategories as ChildCategoryItem entries.
 */
package com.almerel.android.ui.common.category.data

import com.almerel.android.exception.CategoryIconNotPresentException
import com.almerel.android.network.model.categories.Category

fun List<Category>.toDomainCategories(): List<ParentCategoryItem> = map {
    // The first icon becomes the thumbnail; any category without icons makes the whole conversion
    // throw CategoryIconNotPresentException with its name.
    ParentCategoryItem(
        id = it.id,
        title = it.name,
        thumbnail = it.icons.firstOrNull()
            ?: throw CategoryIconNotPresentException(it.name),
        children = it.subcategories.map { child ->
            ChildCategoryItem(
                id = child.id,
                title = child.name,
                deeplink = child.deeplink
            )
        },
        selected = false
    )
}
