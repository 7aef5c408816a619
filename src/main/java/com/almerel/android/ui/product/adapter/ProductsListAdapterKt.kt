/*
 * View type codes from getItemViewType; only the product code is compared directly.
 */
package com.almerel.android.ui.product.adapter

internal const val VIEW_TYPE_LOADING = 0
internal const val VIEW_TYPE_PRODUCT = 1
