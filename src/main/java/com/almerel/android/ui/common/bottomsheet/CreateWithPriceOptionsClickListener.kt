/*
 * Callback used by the price-option sheets to report a chosen price type with optional custom
 * text, or a rate inclusion.
 */
package com.almerel.android.ui.common.bottomsheet

import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.RateIncludes

interface CreateWithPriceOptionsClickListener {
    fun onPriceTypeSelected(priceType: PriceType, customText: String? = null)
    fun onRateIncludesSelected(rateIncludes: RateIncludes)
}
