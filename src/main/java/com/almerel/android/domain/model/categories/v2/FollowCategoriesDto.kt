/*
 * Converts category responses from the network into follow-screen items. Each parent response
 * becomes a parent item, and that item's children are its tags, mapped in the same order. The
 * companion functions keep no state, so callers can use them in any order.
 */
package com.almerel.android.domain.model.categories.v2

import com.almerel.android.dls.R
import com.almerel.android.domain.model.v2.categories.FollowCategoryChildItem
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem
import com.almerel.android.network.model.categories.CategoriesItemResponse
import com.almerel.android.network.model.categories.CategoriesParentResponse

class FollowCategoriesDto {
    companion object {
        fun toFollowCategories(data: List<CategoriesParentResponse>): List<FollowCategoryParentItem> {
            return data.map { toFollowCategoryParentItem(data = it) }
        }

        private fun toFollowCategoryParentItem(data: CategoriesParentResponse): FollowCategoryParentItem {
            val children = data.tags.map {
                toFollowCategoryChildItem(data = it)
            }
            // The parent's name fills both id and title, so two parents with the same name get
            // equal ids.
            return FollowCategoryParentItem(
                id = data.name,
                title = data.name,
                children = children
            )
        }

        private fun toFollowCategoryChildItem(data: CategoriesItemResponse): FollowCategoryChildItem {
            // A null logo becomes an empty string. Every child starts unselected and uses the same
            // pressed-fill background attribute.
            return FollowCategoryChildItem(
                id = data.id,
                title = data.title,
                logo = data.logo.orEmpty(),
                bgColor = R.attr.fill_pressed,
                selected = false
            )
        }
    }
}
