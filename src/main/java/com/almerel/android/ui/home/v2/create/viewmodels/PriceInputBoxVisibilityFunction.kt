/*
 * Shows the price input box only once a price type has been chosen.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.domain.model.common.PriceTypeInput

private object PriceInputBoxVisibilityFunction : (PriceTypeInput) -> Boolean {
    override fun invoke(value: PriceTypeInput): Boolean = value.priceType != null
}
