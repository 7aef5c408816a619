package com.almerel.android.ui.common.actions.ask.price

/**
 * askingPrice fires before the request; priceAsked fires on the UI dispatcher after it returns,
 * priceAskFailed there when it fails.
 */
interface AskPriceListener {
    fun askingPrice()
    fun priceAsked()
    fun priceAskFailed()
}
