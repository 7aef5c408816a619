/*
 * Maps what a rate includes to a string resource for display.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.R
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.domain.model.common.RateIncludesInput

private object PriceIncludesTextFunction : (RateIncludesInput) -> Int? {
    /**
     * Each of the three known RateIncludes values gets its own string, and any other value yields
     * null, so no text resource is chosen.
     */
    override fun invoke(input: RateIncludesInput): Int? = when (input.rateIncludes) {
        RateIncludes.MaterialAndLabour -> R.string.labour_with_material
        RateIncludes.Labour -> R.string.labour_only
        RateIncludes.NotApplicable -> R.string.not_applicable
        else -> null
    }
}
