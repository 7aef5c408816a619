/*
 * Same flow as the category client but against the hashtag endpoints, again with the stored auth
 * token.
 */
package com.almerel.android.ui.addcategory.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.network.model.categories.PageDetailsResponse

class HashtagPageContainerDataClient(
    private val apiServices: ApiServices,
    private val authToken: String
) : PageDataClient {
    override suspend fun fetchData(id: String?): PageDetailsResponse {
        // A null id becomes an empty string.
        return apiServices.getHashtagPageTabs(authToken, id.orEmpty())
    }

    override suspend fun followOrUnfollowPage(data: CategoriesTagsIdsList?) {
        // Null data skips the request.
        apiServices.followHashtags(authToken, data ?: return)
    }
}
