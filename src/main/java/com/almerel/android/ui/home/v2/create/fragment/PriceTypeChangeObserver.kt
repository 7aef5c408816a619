/*
 * Relays each nullable price-type string to the fragment's handlePriceTypeChange with no checks.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class PriceTypeChangeObserver(private val receiver: CreatePostPreviewFragment): (String?) -> Unit {
    override fun invoke(type: String?) {
        receiver.handlePriceTypeChange(type)
    }
}
