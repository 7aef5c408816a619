/*
 * A product state with a nullable title and the loaded ProductListItemData list.
 */
package com.almerel.android.ui.common.model.product

import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData

data class ProductItemLoaded(
    val title: String?,
    val products: List<ProductListItemData>,
) : ProductItemState()
