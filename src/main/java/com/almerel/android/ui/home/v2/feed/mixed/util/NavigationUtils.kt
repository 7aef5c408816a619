/*
 * Opens a product's detail screen from the feed by emitting a GotoDeeplink on the given
 * SingleLiveEvent. The feed overload finds the tapped product among a post's loaded products by
 * its deeplink, passes it to the ProductInfo overload, and then reports the click with the
 * product's index. The ProductInfo overload stores session data for product detail urls and adds
 * source and ad id to the native url before emitting. Nothing happens unless the products are
 * loaded and one matches the deeplink. Without a native url, the click is still reported, but no
 * navigation is emitted.
 */
package com.almerel.android.ui.home.v2.feed.mixed.util

import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.product.component.ProductAnalyticsHelper
import com.almerel.android.ui.product.data.ProductDetailsSessionData
import com.almerel.android.url.addAdId
import com.almerel.android.url.addSource

class NavigationUtils {
    companion object {
        /**
         * Only MixedFeedPostData and MixedFeedPromotedPostData are handled, with identical steps;
         * any other feed data, null included, does nothing. Example: loaded products with
         * deeplinks a, b, c and deeplink b give index 1, so product b is opened and
         * getAnalyticsPosition(1) is the reported position.
         */
        fun openProductDetails(
            feedData: MixedFeedData?,
            deeplink: String,
            nativeUrl: Url?,
            source: String,
            navigateTo: SingleLiveEvent<NavigationTo>,
            sessionStorage: SessionStorage,
            productEventHelper: ProductAnalyticsHelper?,
            adId: String?,
        ) {
            if (feedData is MixedFeedPostData) {
                if (feedData.products is ProductItemLoaded) {
                    val selectedProductIndex =
                        (feedData.products as ProductItemLoaded).products
                            .indexOfFirst { it.productInfo.deeplink == deeplink }
                    // No product carries this deeplink, so the method returns before both
                    // navigation and analytics.
                    if (selectedProductIndex == -1) return
                    val selectedProduct =
                        (feedData.products as ProductItemLoaded).products[selectedProductIndex]
                            .productInfo
                    openProductDetails(
                        selectedProduct,
                        deeplink,
                        nativeUrl,
                        source,
                        navigateTo,
                        sessionStorage,
                        adId,
                    )
                    // Runs after the navigate call, even when that call emitted nothing because
                    // nativeUrl was null.
                    productEventHelper?.onClickProduct(
                        postId = feedData.id,
                        productId = selectedProduct.id,
                        position = getAnalyticsPosition(selectedProductIndex),
                        postType = feedData.type,
                        adId = adId,
                    )
                }
            } else if (feedData is MixedFeedPromotedPostData) {
                if (feedData.products is ProductItemLoaded) {
                    val selectedProductIndex =
                        (feedData.products as ProductItemLoaded).products
                            .indexOfFirst { it.productInfo.deeplink == deeplink }
                    if (selectedProductIndex == -1) return
                    val selectedProduct =
                        (feedData.products as ProductItemLoaded).products[selectedProductIndex]
                            .productInfo
                    openProductDetails(
                        selectedProduct,
                        deeplink,
                        nativeUrl,
                        source,
                        navigateTo,
                        sessionStorage,
                        adId,
                    )
                    productEventHelper?.onClickProduct(
                        postId = feedData.id,
                        productId = selectedProduct.id,
                        position = getAnalyticsPosition(selectedProductIndex),
                        postType = feedData.type,
                        adId = adId,
                    )
                }
            }
        }

        /**
         * Also callable directly with a ProductInfo; when adId is null, the url only gets the
         * source added.
         */
        fun openProductDetails(
            productInfo: ProductInfo,
            deeplink: String,
            nativeUrl: Url?,
            source: String,
            navigateTo: SingleLiveEvent<NavigationTo>,
            sessionStorage: SessionStorage,
            adId: String? = null,
        ) {
            // Session data is written only for product detail urls, and before navigateTo is set;
            // other url types navigate without it.
            if (nativeUrl?.type == UrlType.PRODUCT_DETAILS) {
                sessionStorage.putSessionData(
                    "product_details_session",
                    ProductDetailsSessionData(source, productInfo),
                )
            }
            val baseNativeUrl =
                nativeUrl?.let {
                    // Add source to the product URL.
                    nativeUrl.addSource(source)
                }

            // Add adId
            val nativeUrlWithAdId =
                if (adId != null) {
                    // The ad id is added to the url that already carries the source, so both end
                    // up on it.
                    baseNativeUrl?.let { url -> url.addAdId(adId) }
                } else {
                    baseNativeUrl
                }

            // A null nativeUrl makes both steps above yield null, so nothing is emitted.
            if (nativeUrlWithAdId == null) return

            navigateTo.value =
                GotoDeeplink(
                    nativeUrlWithAdId,
                )
        }
    }
}
