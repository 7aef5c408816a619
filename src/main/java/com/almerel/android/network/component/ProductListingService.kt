/*
 * Fetches product lists by id and keeps successful responses in an in-memory map for as long as
 * this instance lives.
 */
package com.almerel.android.network.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.product.Product
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import javax.inject.Inject

class ProductListingService @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) {
    private val map = LinkedHashMap<String, List<Product>>()

    suspend fun getProducts(id: String): List<Product> {
        if (map.containsKey(id)) return map[id] ?: emptyList()
        try {
            // A missing token is sent as an empty string instead of skipping the call.
            val authToken = kvStorage.getString("user_access_key") ?: ""
            val response = apiServices.getProducts(id, authToken)
            map[id] = response.data
            return response.data
        } catch (e: Exception) {
            L.trace("Product List API")
            L.nonFatal(e)
        }

        // Failures are not stored, so a later call for the same id retries.
        return emptyList()
    }
}
