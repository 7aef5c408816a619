package com.almerel.android.domain.dto.feed

import com.almerel.android.network.model.feeds.GenericNudgeResponse
import com.almerel.android.network.model.feeds.Overlay
import com.almerel.android.network.model.product.Product
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemLoadingFailed
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData

/**
 * When specialPrice is set, it becomes the shown price and the regular price moves to
 * originalPrice. Otherwise originalPrice is null. The first image is used, or "" when there is
 * none.
 */
fun toProductInfo(product: Product): ProductInfo {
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
        originalPrice = originalPrice,
        discountPercentage = product.discountPercentage
    )
}

fun toProductInfo(response: GenericNudgeResponse): ProductInfo {
    val price: String?
    val originalPrice: String?
    if(response.specialPrice == null){
        // Unlike the Product overload, missing price, title and deeplink become "".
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
        originalPrice = originalPrice,
        discountPercentage = response.discountPercent
    )
}

fun toProductInfo(products: List<Product>): MutableList<ProductInfo> {
    val productList = mutableListOf<ProductInfo>()
    products.mapTo(productList){ product -> toProductInfo(product) }
    return productList
}

/**
 * A missing overlay gives the loading-failed state rather than an empty loaded list.
 */
fun toProductItemState(overlay: Overlay?): ProductItemState{
    if(overlay == null){
        return ProductItemLoadingFailed
    }

    return ProductItemLoaded(
        overlayTitle = overlay.title,
        items = overlay.items.map{ ProductListItemData(toProductInfo(it)) }
    )
}
