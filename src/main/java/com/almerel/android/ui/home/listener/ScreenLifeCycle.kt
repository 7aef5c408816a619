/*
 * Screen visibility callbacks for entering, exiting, and changes to the hidden state.
 */
package com.almerel.android.ui.home.listener

interface ScreenLifeCycle {
    fun onScreenEntered()
    fun onScreenExited()
    fun onScreenHiddenChanged(isHidden: Boolean)
}
