/*
 * Maps the product flag to a location header hint string resource, treating a null flag as not a
 * product.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.R

private object LocationHeaderHintFunction : (Boolean?) -> Int? {
    override fun invoke(isProduct: Boolean?): Int? = when (isProduct ?: false) {
        true -> R.string.location_hint_title_product
        false -> R.string.location_hint_title
    }
}
