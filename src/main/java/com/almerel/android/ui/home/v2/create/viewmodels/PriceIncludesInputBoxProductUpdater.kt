/*
 * Recomputes a boolean LiveData whenever the product flag changes, combining it with the model's
 * current price type.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.almerel.android.domain.model.common.PriceTypeInput

private class PriceIncludesInputBoxProductUpdater(
    private val data: MediatorLiveData<Boolean>,
    private val model: CreatePostPreviewViewModel
    ) : (Boolean?) -> Unit {
    override fun invoke(isProductOrMaterial: Boolean?) {
        // Set to true only for a non-product with a price type set, where a null flag counts as a
        // non-product.
        data.value = (isProductOrMaterial != true && model._priceTypeInput.value?.priceType != null)
    }
}
