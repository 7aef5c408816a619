/*
 * Two no-argument callbacks, one for the keyboard opening and one for closing.
 */
package com.almerel.android.util.listener

interface KeyboardListener {

    fun onKeyboardOpen()

    fun onKeyboardClosed()

}
