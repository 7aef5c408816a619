/*
 * Declares a suspending product-list fetch and a resetPage call.
 */
package com.almerel.android.ui.product.data

import com.almerel.android.ui.common.model.feed.ProductInfo

interface ProductsListDataClient {
    suspend fun fetchData(): List<ProductInfo>

    fun resetPage()
}
