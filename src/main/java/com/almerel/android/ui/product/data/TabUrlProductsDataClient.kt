/*
 * Loads products page by page from a tab URL through the generic product-list endpoint.
 * InfiniteLoadFacilitator supplies the page number, decides whether another load runs, and records
 * each outcome; resetPage hands the reset to it.
 */
package com.almerel.android.ui.product.data

import com.almerel.android.api.ApiServices
import com.almerel.android.domain.dto.feed.toProductInfo
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class TabUrlProductsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    private val tabUrl: String?
) : ProductsListDataClient {

    private val loadFacilitator = InfiniteLoadFacilitator()

    override suspend fun fetchData(): List<ProductInfo> {
        try {
            // When the facilitator allows no further load, an empty list is returned with no
            // network call.
            if (!loadFacilitator.shouldLoadFeed()) return emptyList()
            val response = apiServices.getGenericProductList(
                tabUrl.orEmpty(), authToken, loadFacilitator.page
            )
            return (response.data?.items ?: emptyList()).toProductInfo().also {
                loadFacilitator.markFeedsLoaded(it.size, false)
            }
        } catch (e: Exception) {
            // A failure is recorded with zero items and the error flag, then rethrown so the
            // caller still gets the exception.
            loadFacilitator.markFeedsLoaded(0, true)
            throw e
        }
    }

    override fun resetPage() {
        loadFacilitator.resetPage()
    }
}
