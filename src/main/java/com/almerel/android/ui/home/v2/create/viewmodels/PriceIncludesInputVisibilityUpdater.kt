/*
 * Recomputes the same kind of boolean LiveData, but it is triggered by price type changes instead
 * of the product flag.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.almerel.android.domain.model.common.PriceTypeInput

private class PriceIncludesInputVisibilityUpdater(
    private val data: MediatorLiveData<Boolean>,
    private val model: CreatePostPreviewViewModel
) : (PriceTypeInput) -> Unit {
    override fun invoke(input: PriceTypeInput) {
        // Uses the same rule as the product-flag updater: a price type is set and the flag is not
        // true, with null counting as false.
        data.value = (input.priceType != null && model._isProductOrMaterial.value != true)
    }

}
