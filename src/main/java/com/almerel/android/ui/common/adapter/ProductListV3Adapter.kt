package com.almerel.android.ui.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProductItemLoadingBinding
import com.almerel.android.databinding.ProductItemV3LayoutBinding
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection

private const val VIEW_TYPE_LOADING = 0
private const val VIEW_TYPE_PRODUCT = 1

/** Loading rows span the whole row of a two-column grid. */
private const val FULL_SPAN = 2

/**
 * Product cards for a horizontal row or a vertical grid. Loading items show a placeholder row;
 * clicks report the adapter position and the product's deeplink.
 */
class ProductListV3Adapter(
    diffCallback: DiffUtil.ItemCallback<ProductListItem>,
    private var scrollDirection: ScrollDirection,
) : ListAdapter<ProductListItem, RecyclerView.ViewHolder>(diffCallback) {

    private var onClickProduct: ((position: Int, deeplink: String?) -> Unit)? = null

    /** Read at click time, so it may be replaced after holders exist. */
    fun setOnClickListener(listener: (position: Int, deeplink: String?) -> Unit) {
        onClickProduct = listener
    }

    /** A change of direction rebinds every row, since card widths depend on it. */
    @SuppressLint("NotifyDataSetChanged")
    fun setScrollDirection(direction: ScrollDirection) {
        if (scrollDirection == direction) return
        scrollDirection = direction
        notifyDataSetChanged()
    }

    /** For a GridLayoutManager span lookup: products take one column, loading rows the full row. */
    fun getSpanSize(position: Int): Int =
        if (getItemViewType(position) == VIEW_TYPE_PRODUCT) 1 else FULL_SPAN

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ProductListItemData) VIEW_TYPE_PRODUCT else VIEW_TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PRODUCT) {
            ProductViewHolder(ProductItemV3LayoutBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ProductItemLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ProductViewHolder && item is ProductListItemData) holder.bind(item)
    }

    inner class ProductViewHolder(private val binding: ProductItemV3LayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProductListItemData) {
            // A horizontal row shows about two and a half cards; a grid card fills its column.
            val parentWidth = (binding.root.parent as? ViewGroup)?.width ?: 0
            binding.root.layoutParams = binding.root.layoutParams?.apply {
                width = if (scrollDirection == ScrollDirection.HORIZONTAL && parentWidth > 0) {
                    parentWidth * 2 / 5
                } else if (scrollDirection == ScrollDirection.HORIZONTAL) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            val productInfo = data.productInfo
            bindBasicProductInfo(
                productInfo, binding.title, binding.price, binding.thumbnail,
                null, binding.discount, 0
            )
            binding.root.setOnClickListener {
                onClickProduct?.invoke(bindingAdapterPosition, productInfo.deeplink)
            }
        }
    }

    inner class LoadingViewHolder(binding: ProductItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
