// Stand-in for com.sendbird.uikit.interfaces.OnInputTextChangedListener (Sendbird UIKit v3, not
// served): the message input's text changed (as TextWatcher.onTextChanged).
package com.sendbird.uikit.interfaces

fun interface OnInputTextChangedListener {
    fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
}
