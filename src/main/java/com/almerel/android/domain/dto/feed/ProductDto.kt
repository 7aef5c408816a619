/*
 * Maps Product, GenericNudgeResponse and Overlay models into ProductInfo values and product-strip
 * states. Both single-item converters apply the same price rule and take the first image, or an
 * empty string when there is none; the list and overlay functions reuse them for each item.
 */
package com.almerel.android.domain.dto.feed

import com.almerel.android.network.model.feeds.GenericNudgeResponse
import com.almerel.android.network.model.feeds.Overlay
import com.almerel.android.network.model.product.Product
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemLoadingFailed
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData

fun Product.toProductInfo(): ProductInfo {
    val product = this
    val price: String?
    val originalPrice: String?
    if(product.specialPrice == null){
        price = product.price
        originalPrice = null
    }else{
        price = product.specialPrice
        originalPrice = product.price
    }
    return ProductInfo(
        id = product.id,
        title = product.title,
        image = product.images?.getOrNull(0)?: "",
        deeplink = product.deeplink,
        price = price,
        specialPrice = originalPrice,
        discount = product.discountPercentage
    )
}

/**
 * Same price rule as for Product, but a missing price, title or deeplink becomes an empty string.
 */
fun GenericNudgeResponse.toProductInfo(): ProductInfo {
    val response = this
    val price: String?
    val originalPrice: String?
    if(response.specialPrice == null){
        price = response.price ?: ""
        originalPrice = null
    }else{
        price = response.specialPrice
        originalPrice = response.price
    }
    return ProductInfo(
        id = response.id,
        title = response.title ?: "",
        image = response.images?.getOrNull(0)?: "",
        deeplink = response.deeplink ?: "",
        price = price,
        specialPrice = originalPrice,
        discount = response.discountPercent
    )
}

fun List<Product>.toProductInfo(): MutableList<ProductInfo> {
    val productList = mutableListOf<ProductInfo>()
    mapTo(productList){ product -> product.toProductInfo() }
    return productList
}

fun Overlay?.toProductItemState(): ProductItemState{
    val overlay = this
    // A null overlay is reported as a failed load rather than as an empty list.
    if(overlay == null){
        return ProductItemLoadingFailed
    }

    return ProductItemLoaded(
        title = overlay.title,
        products = overlay.items.map{ ProductListItemData(it.toProductInfo()) }
    )
}
