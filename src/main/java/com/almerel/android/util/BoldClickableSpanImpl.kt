/*
 * A ClickableSpan that runs onClickSpan on tap and draws its text bold in spanColor, with no
 * underline.
 */
package com.almerel.android.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class BoldClickableSpanImpl(
    private val spanColor: Int,
    private val onClickSpan: () -> Unit,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickSpan()
    }

    /**
     * There is no super call, so the base span's link colour and underline are never applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = spanColor
    }
}
