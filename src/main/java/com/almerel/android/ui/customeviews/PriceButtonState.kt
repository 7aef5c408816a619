/*
 * Lists the display states PriceButton switches between, where HIDDEN makes the button GONE.
 */
package com.almerel.android.ui.customeviews

enum class PriceButtonState {
    ASK_PRICE, ADD_PRICE, ASKING_PRICE, PRICE_REQUESTED, PRICE_AVAILABLE, CORNER_INDICATOR, HIDDEN
}
