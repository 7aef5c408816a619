/*
 * A product state wrapping a list of ProductListItemLoading entries, compared by content.
 */
package com.almerel.android.ui.common.model.product

import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading

data class ProductItemLoading(
    val loadingItems: List<ProductListItemLoading>,
) : ProductItemState()
