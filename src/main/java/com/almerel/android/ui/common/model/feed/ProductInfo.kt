/*
 * Holds the display fields of one product; the special price and discount can be null.
 */
package com.almerel.android.ui.common.model.feed

data class ProductInfo(
    val id: String,
    val title:String,
    val image:String,
    val deeplink:String,
    val price:String,
    val specialPrice:CharSequence?,
    val discount:String?
)
