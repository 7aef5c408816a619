/*
 * Fills one product row from a ProductInfo: it loads the square image with a placeholder, sets the
 * title and price, and shows or hides the special-price and discount views depending on whether
 * those fields are null.
 */
package com.almerel.android.ui.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.text.wrapText

fun bindBasicProductInfo(
    productInfo: ProductInfo,
    productTitleTv: TextView,
    productPriceTv: TextView,
    productImageView: ImageView,
    strikedProductPriceTv: TextView?,
    productDiscountTv: TextView,
    wrapLength: Int
) {
    productImageView.loadSquareImageUrl(productInfo.image, R.drawable.posts_placeholder)

    val productTitle = productInfo.title
    // Only a positive wrapLength sends the title through wrapText, with 2 as the last argument;
    // zero or negative, such as the adapter's -1 for a single item, leaves the title as is.
    productTitleTv.text =
            if (wrapLength > 0) wrapText(productTitle, wrapLength, 2) else productTitle
    productPriceTv.text = productInfo.price

    // The struck-price view may be null, so callers without one skip this block; when present, it
    // shows specialPrice rather than price.
    if (productInfo.specialPrice != null) {
        strikedProductPriceTv?.makeVisible()
        strikedProductPriceTv?.text = productInfo.specialPrice
    } else {
        strikedProductPriceTv?.makeGone()
    }

    if (productInfo.discount != null) {
        productDiscountTv.makeVisible()
        productDiscountTv.text = productInfo.discount
    } else {
        productDiscountTv.makeGone()
    }
}
