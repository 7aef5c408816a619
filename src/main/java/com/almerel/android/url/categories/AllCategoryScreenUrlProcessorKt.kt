/*
 * Declares a file-private constant holding the product browse path, visible only here.
 */
package com.almerel.android.url.categories

private const val PRODUCT_CATEGORY_PREFIX = "/products/browse"
