/*
 * A ClickableSpan that runs onClickSpan on tap and drops the underline, leaving the paint's own
 * colour in place of the link colour.
 */
package com.almerel.android.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpanImpl(private val onClickSpan: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickSpan()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
