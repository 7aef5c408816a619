/*
 * Shows product entries and a loading placeholder in a RecyclerView through a ListAdapter diffed
 * by the supplied callback. getItemViewType picks the holder kind, and onCreateViewHolder builds
 * either a reusable product cell or a loading view. Each product holder fills its cell with
 * bindBasicProductInfo and passes clicks on as deeplinks. The count-driven wrapLength and the
 * externally set cellHeight are shared by every holder and set cell width and height.
 */
package com.almerel.android.ui.common.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProductItemLoadingBinding
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading

private const val VIEW_TYPE_LOADING = 0
private const val VIEW_TYPE_PRODUCT = 1

class ProductListAdapter(diffCallback: DiffUtil.ItemCallback<ProductListItem>) :
    ListAdapter<ProductListItem, ProductListAdapter.BaseProductItemViewHolder<ProductListItem>>(diffCallback) {

    /**
     * Becomes the root height of every bound product cell; it stays 0 until setCellHeight is
     * called, so set it before items are bound.
     */
    private var cellHeight: Int = 0

    private var wrapLength: Int = 0

    private var onClickProduct: ((url: String?)->Unit)? = null

    fun setOnClickListener(listener: (url: String?) -> Unit) {
        onClickProduct = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductItemViewHolder<ProductListItem> {
        val viewHolder = if (viewType == VIEW_TYPE_PRODUCT) {
            val uiCell = getProductItemCell(parent.context)

            //we don't want to wrap the cell when there is only one item
            if (wrapLength == -1) {
                // The width comes from wrapLength as last computed by getItemCount; after
                // creation, only bind at position 0 changes the width again.
                uiCell.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            ProductItemViewHolder(uiCell)
        } else {
            val binding = ProductItemLoadingBinding.inflate(LayoutInflater.from(parent.context))
            ProductItemLoadingViewHolder(binding)
        }

        // The cast is unchecked; getItemViewType keeps each item paired with the holder built for
        // its type, and both holders extend BaseProductItemViewHolder.
        return viewHolder as BaseProductItemViewHolder<ProductListItem>
    }

    override fun onBindViewHolder(
        holder: BaseProductItemViewHolder<ProductListItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ProductListItemData) VIEW_TYPE_PRODUCT
        else VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Recomputed every time RecyclerView asks for the count, so holders see the latest list
        // size: 3 items give 15, while 1 or 0 items give -1.
        wrapLength = if (itemCount > 1) 15 else -1
        return itemCount
    }

    fun setCellHeight(height: Int) {
        cellHeight = height
    }

    private fun getProductItemCell(context: Context): ProductAsyncUiCell {
        val storage = RecyclerViewStorage.getInstance()
        // Reuses a pre-built cell from RecyclerViewStorage when there is one; otherwise it creates
        // and inflates a new cell here.
        return storage?.getUiCell(ProductAsyncUiCell::class.java, null)
            ?: ProductAsyncUiCell(context).apply { inflate() }
    }

    abstract inner class BaseProductItemViewHolder<T : ProductListItem>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: T)
    }

    inner class ProductItemLoadingViewHolder(binding: ProductItemLoadingBinding) :
        BaseProductItemViewHolder<ProductListItemLoading>(binding.root) {
        override fun bind(data: ProductListItemLoading) {
            //no-op
        }
    }

    inner class ProductItemViewHolder(private val uiCell: ProductAsyncUiCell) :
        BaseProductItemViewHolder<ProductListItemData>(uiCell.rootView) {

        init {
            // Runs when the cell inflates; OR-ing in the flag keeps the TextView's other paint
            // flags set.
            uiCell.setInflationListener { _, binding -> // to add a line on the price when there is a discount
                binding.strikedProductPrice.paintFlags = binding.strikedProductPrice.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        override fun bind(data: ProductListItemData) {
            uiCell.bindView { val productItemCell = this
                // Returns without binding while the cell has no binding yet.
                val productBinding = productItemCell.binding ?: return@bindView

                //make sure the UI has the same height across different cells
                //because the recycler view pool could hand over different view heights
                if (productBinding.root.layoutParams.height != cellHeight) {
                    productBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = cellHeight
                    }
                }

                // if this item is the `wrap` one we don't want to match the parent width beacause we will overflow the screen
                if (bindingAdapterPosition == 0) {
                    // With several items (wrapLength 15), the first cell wraps its content; with
                    // one item (-1), it fills the parent width.
                    val layoutWidth = if (wrapLength > 0) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    if (uiCell.layoutParams.width != layoutWidth) {
                        uiCell.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = layoutWidth
                        }
                    }
                }

                val productInfo = data.productInfo

                bindBasicProductInfo(productInfo, productBinding.productTitle, productBinding.productPrice,
                    productBinding.productIcon, productBinding.strikedProductPrice, productBinding.productDiscount,
                    wrapLength)

                // A new listener is set on every bind so the click carries this item's deeplink;
                // when no listener is registered, the click does nothing.
                productBinding.root.setOnClickListener {
                    onClickProduct?.invoke(productInfo.deeplink)
                }
            }
        }
    }

}
