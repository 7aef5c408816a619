/*
 * Turns a price type input into display text, taking the fixed labels from resources supplied at
 * construction.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.R
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.PriceTypeInput
import com.almerel.android.util.resources.ResourcesProvider

private class PriceTypeTextFunction(private val resourcesProvider: ResourcesProvider) : (PriceTypeInput) -> String? {
    /**
     * Per-square-foot and total cost use fixed resource strings, and Custom returns the input's
     * customText, which may be null. Any other price type, including none, yields null.
     */
    override fun invoke(input: PriceTypeInput): String? = when (input.priceType) {
        PriceType.PerSqrFt -> resourcesProvider.getString(R.string.per_sqrft)
        PriceType.TotalCost -> resourcesProvider.getString(R.string.approx_price)
        PriceType.Custom -> input.customText
        else -> null
    }
}
