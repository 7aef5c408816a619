/*
 * Fetches category page details and sends follow changes via ApiServices, using the stored auth
 * token on each call.
 */
package com.almerel.android.ui.addcategory.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.network.model.categories.PageDetailsResponse

class CategoryPageContainerDataClient(
    private val apiServices: ApiServices,
    private val authToken: String
) : PageDataClient {
    override suspend fun fetchData(id: String?): PageDetailsResponse {
        // A null id is sent as an empty string rather than rejected here.
        return apiServices.getCategoriesPageTabs(authToken, id.orEmpty())
    }

    override suspend fun followOrUnfollowPage(data: CategoriesTagsIdsList?) {
        // Null data returns without calling the API.
        apiServices.followCategories(authToken, data ?: return)
    }
}
