/*
 * Pairs the fixed product browse path with UrlType.ALL_CATEGORIES_PRODUCTS through the DeepLink
 * annotation.
 */
package com.almerel.android.url.categories

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink("/products/browse", UrlType.ALL_CATEGORIES_PRODUCTS)
class AllCategoryScreenUrlProcessor
