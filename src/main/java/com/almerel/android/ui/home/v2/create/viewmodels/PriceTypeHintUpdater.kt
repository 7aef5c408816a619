/*
 * Recomputes the price input hint resource when the price type changes, pairing it with the
 * model's current product flag.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.almerel.android.domain.model.common.PriceTypeInput

private class PriceTypeHintUpdater(
    private val data: MediatorLiveData<Int?>,
    private val model: CreatePostPreviewViewModel
) :
    (PriceTypeInput?) -> Unit {
    override fun invoke(priceTypeInput: PriceTypeInput?) {
        // Delegates to getPriceInputHint and passes both values as they are, nulls included.
        data.value = model.getPriceInputHint(model._isProductOrMaterial.value, priceTypeInput)
    }
}
