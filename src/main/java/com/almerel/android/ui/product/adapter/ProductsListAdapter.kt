/*
 * Shows a product list with two view types: a product card for ProductListItemData entries and a
 * loading row for any other item. The getItemViewType method decides the type from the item class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only product
 * holders. The getSpanSize method turns the same type into a span count for a grid layout, and
 * product clicks report the holder's position at click time.
 */
package com.almerel.android.ui.product.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProductGridItemBinding
import com.almerel.android.databinding.ProductGridItemLoadingBinding
import com.almerel.android.ui.common.adapter.bindBasicProductInfo
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData

/**
 * onItemClick gets the adapter position read at click time.
 */
class ProductsListAdapter(
    val diffCallback: DiffUtil.ItemCallback<ProductListItem>,
    val onItemClick: (position: Int) -> Unit
) :
    ListAdapter<ProductListItem, ProductsListAdapter.BaseProductItemViewHolder>(diffCallback) {
    inner class ProductItemViewHolder(val binding: ProductGridItemBinding) :
        BaseProductItemViewHolder(binding.root) {
        init {
            // Done once per holder in init, since holders are reused; the OR keeps any paint flags
            // already set.
            binding.strikedProductPrice.paintFlags =
                binding.strikedProductPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        }

        fun bind(item: ProductInfo, position: Int) {
            with(binding) {
                bindBasicProductInfo(
                    item,
                    productTitle,
                    productPrice,
                    thumbnail,
                    strikedProductPrice,
                    productDiscount,
                    0
                )
                // The click reports the position read at click time, not the one from the last bind.
                root.setOnClickListener {
                    val currentPosition = adapterPosition
                    // NO_POSITION occurs when the holder was removed or is waiting for layout, so
                    // such clicks are ignored.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onItemClick(currentPosition)
                    }
                }
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) :
        BaseProductItemViewHolder(itemView) {
        // This is intentionally kept empty.
    }

    open inner class BaseProductItemViewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductItemViewHolder {
        /**
         * Any view type other than the product type, including unknown values, gets a loading
         * holder.
         */
        return if (viewType == VIEW_TYPE_PRODUCT) {
            ProductItemViewHolder(
                ProductGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LoadingViewHolder(
                ProductGridItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }
    }

    override fun onBindViewHolder(holder: BaseProductItemViewHolder, position: Int) {
        when (holder) {
            is ProductItemViewHolder -> holder.bind((currentList[position] as ProductListItemData).productInfo, position)
            else -> { /*Intentionaly kept empty*/
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (currentList[position] is ProductListItemData) VIEW_TYPE_PRODUCT else VIEW_TYPE_LOADING
    }

    /**
     * A loading row takes two spans and a product card one, so the loading row can fill a row of a
     * two-span grid.
     */
    fun getSpanSize(position: Int): Int {
        val viewType = getItemViewType(position)
        return if (viewType == VIEW_TYPE_PRODUCT) {
            1
        } else {
            2
        }
    }
}
