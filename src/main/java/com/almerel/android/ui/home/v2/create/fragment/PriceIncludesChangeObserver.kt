/*
 * Relays each nullable integer to the fragment's handlePriceIncludesChange with no conversion or
 * check.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class PriceIncludesChangeObserver(private val receiver: CreatePostPreviewFragment): (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        receiver.handlePriceIncludesChange(integer)
    }
}
