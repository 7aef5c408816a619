/*
 * Forwards each nullable PriceInput straight to the fragment's handlePriceChange; the observer
 * holds no state beyond its fragment reference.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.domain.model.common.PriceInput

internal class PriceChangeObserver(private val receiver: CreatePostPreviewFragment): (PriceInput?) -> Unit {
    override fun invoke(priceInput: PriceInput?) {
        receiver.handlePriceChange(priceInput)
    }
}
