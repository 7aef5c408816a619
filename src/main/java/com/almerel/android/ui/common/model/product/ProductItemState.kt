/*
 * The sealed product-state base, so a when over its subtypes can be exhaustive.
 */
package com.almerel.android.ui.common.model.product

sealed class ProductItemState
