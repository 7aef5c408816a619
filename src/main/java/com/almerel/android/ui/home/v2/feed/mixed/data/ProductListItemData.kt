/*
 * Product list entry wrapping one ProductInfo; as a data class, its equality follows that value.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.common.model.feed.ProductInfo

data class ProductListItemData(val productInfo: ProductInfo) : ProductListItem()
