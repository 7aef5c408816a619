/*
 * Data source contract for a page container: load page details by id and push follow or unfollow
 * changes.
 */
package com.almerel.android.ui.addcategory.data

import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.network.model.categories.PageDetailsResponse

interface PageDataClient {
    suspend fun fetchData(id: String?): PageDetailsResponse
    suspend fun followOrUnfollowPage(data: CategoriesTagsIdsList?)
}
