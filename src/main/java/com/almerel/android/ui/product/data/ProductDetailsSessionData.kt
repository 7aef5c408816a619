/*
 * Holds an optional source and product info for a product details session.
 */
package com.almerel.android.ui.product.data

import com.almerel.android.ui.common.model.feed.ProductInfo

data class ProductDetailsSessionData(
    val source: String? = null,
    val productInfo: ProductInfo? = null
)
