/*
 * Counterpart of the price type hint updater: recomputes the same price input hint when the
 * product flag changes.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.MediatorLiveData

import com.almerel.android.domain.model.common.PriceTypeInput

private class ProductFlagHintUpdater(
    private val data: MediatorLiveData<Int?>,
    private val model: CreatePostPreviewViewModel
) : (Boolean?) -> Unit {
    override fun invoke(isProduct: Boolean?) {
        // Named arguments let the price type come first here while still binding to the right
        // parameters, and the price type is read from the model.
        data.value = model.getPriceInputHint(
            priceTypeInput = model._priceTypeInput.value,
            isProductOrMaterial = isProduct
        )
    }

}
