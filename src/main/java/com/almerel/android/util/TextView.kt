/*
 * Styles the first occurrence of a substring in a TextView's current text and makes it clickable,
 * then sets the rebuilt text back on the view.
 */
package com.almerel.android.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.widget.TextView

fun TextView.addSpans(spanText: String, style: CharacterStyle, clickableSpan: ClickableSpan?) {
    val start = text.indexOf(spanText)
    val end = start + spanText.length

    // If the substring is missing, start is -1, so the view is left unchanged.
    if (start >= 0 && end <= text.length) {
        val spannable = SpannableStringBuilder(text)

        spannable.setSpan(style, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        text = spannable
    }
}
