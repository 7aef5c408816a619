package com.almerel.android.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Returns true if the text within a TextView is being ellipsized.
 * Must be called after view has been measured.
 */
fun TextView.isClipped(): Boolean =
    layout != null && layout.getEllipsisCount(layout.lineCount - 1) > 0

/**
 * Adds a text watcher that detaches itself while [afterTextChanged] runs, so edits made
 * there do not trigger it again.
 */
inline fun TextView.addUnInterruptingTextChangedListener(
    crossinline beforeTextChanged: (text: CharSequence, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    crossinline onTextChanged: (text: CharSequence, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    crossinline afterTextChanged: (text: Editable) -> Unit = { _ -> }
): TextWatcher {
    val unInterruptingTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            text: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // The lambda's before and count parameters receive this call's count and after.
            beforeTextChanged.invoke(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(text, start, before, count)
        }

        override fun afterTextChanged(text: Editable) {
            // Detaching before the callback stops edits made inside it from re-entering this
            // watcher. It is re-added afterwards, so it moves to the end of the watcher list.
            removeTextChangedListener(this)
            afterTextChanged.invoke(text)
            addTextChangedListener(this)
        }
    }

    addTextChangedListener(unInterruptingTextWatcher)
    // Returned so callers can remove it later with removeTextChangedListener.
    return unInterruptingTextWatcher
}
