/*
 * Passes the product-or-material flag through unchanged as a mapping function, null included.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

private object PriceDetailContainerFunction : (Boolean?) -> Boolean? {
    override fun invoke(isProductOrMaterial: Boolean?): Boolean? = isProductOrMaterial
}
