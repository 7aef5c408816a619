/*
 * Tells DiffUtil how ProductListItem entries compare. The loading placeholder matches only another
 * placeholder, two product entries are the same item when their productInfo ids match, and they
 * are unchanged only when the whole productInfo is equal.
 */
package com.almerel.android.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading

class ProductItemDiffCallback : DiffUtil.ItemCallback<ProductListItem>() {
    override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
        return when (oldItem) {
            ProductListItemLoading -> newItem is ProductListItemLoading
            is ProductListItemData -> newItem is ProductListItemData &&
                    newItem.productInfo.id == oldItem.productInfo.id
        }
    }


    /**
     * Uses == on the whole productInfo, so a change in any field triggers a rebind even when the
     * id stays the same.
     */
    override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
        return when (oldItem) {
            ProductListItemLoading -> newItem is ProductListItemLoading
            is ProductListItemData -> newItem is ProductListItemData &&
                    newItem.productInfo == oldItem.productInfo
        }
    }
}
