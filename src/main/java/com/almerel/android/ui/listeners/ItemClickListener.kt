/*
 * Receives an item's single tap and double tap as separate callbacks.
 */
package com.almerel.android.ui.listeners

interface ItemClickListener {
    fun onClick()
    fun onDoubleTapClick()
}
