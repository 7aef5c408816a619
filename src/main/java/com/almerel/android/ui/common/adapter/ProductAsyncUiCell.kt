/*
 * Supplies the product item layout as a feed cell that binds through ProductItemLayoutBinding and
 * sizes itself to wrap its content.
 */
package com.almerel.android.ui.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.ProductItemLayoutBinding

class ProductAsyncUiCell(context: Context) : FeedAsyncUiCell<ProductItemLayoutBinding>(context) {

    init {
        setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun getLayoutId(): Int = R.layout.product_item_layout

    override fun initBinding(view: View): ProductItemLayoutBinding {
        return ProductItemLayoutBinding.bind(view)
    }
}
