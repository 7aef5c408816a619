package com.almerel.android.util.text

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView

import com.almerel.android.ui.customeviews.TruncatingTextView

fun setTruncatingText(textView: TextView, tex: CharSequence?) {
    if (textView is TruncatingTextView) {
        textView.setTextResizable(tex)
    } else {
        textView.text = tex
    }
}

/** Breaks the text at the last space before each [wrapLength] characters. **/
fun wrapText(text: String, wrapLength: Int): String {
    if (text.length <= wrapLength) return text
    var splitBy = " "
    var lastIndex: Int
    var srcValue = text
    val stringBuilder = StringBuilder()
    while (srcValue.length > wrapLength) {
        lastIndex = srcValue.lastIndexOf(splitBy, wrapLength)
        // With no space in the first wrapLength+1 characters, the rest is kept unbroken.
        if (lastIndex < 0) {
            break
        }
        stringBuilder.append(srcValue.substring(0, lastIndex))
        stringBuilder.append("\n")
        srcValue = srcValue.substring(lastIndex + splitBy.length, srcValue.length)
    }
    stringBuilder.append(srcValue)
    return stringBuilder.toString()
}

/** Like [wrapText], but stops after [maxLines] breaks; the last line is cut to [wrapLength] characters. **/
fun wrapText(text: String, wrapLength: Int, maxLines: Int = Int.MAX_VALUE): String {
    if (text.length <= wrapLength) return text
    var splitBy = " "
    var lastIndex: Int
    var srcValue = text
    val stringBuilder = StringBuilder()
    var lineCount = 0
    while (lineCount < maxLines && srcValue.length > wrapLength) {
        lastIndex = srcValue.lastIndexOf(splitBy, wrapLength)
        if (lastIndex < 0) {
            break
        }
        stringBuilder.append(srcValue.substring(0, lastIndex))
        stringBuilder.append("\n")
        srcValue = srcValue.substring(lastIndex + splitBy.length, srcValue.length)
        lineCount++
    }
    stringBuilder.append(srcValue.take(wrapLength))
    return stringBuilder.toString()
}

/**
 * A cut result is length + 3 characters: "abcdef".truncate(3) is "abc...". Null stays null.
 */
fun String?.truncate(length: Int): String? = this?.let {
    if (it.length > length) {
        it.substring(0, length).plus("...")
    } else {
        it
    }
}

/**
 * Lays out [text] the way a text view of [width] px with these settings would, e.g. to count its
 * lines before it is shown. A negative width counts as 0.
 */
fun getStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    alignment: Layout.Alignment,
    spacingMultiplier: Float,
    spacingExtra: Float,
    includeFontPadding: Boolean
): StaticLayout =
    StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(0))
        .setAlignment(alignment)
        .setLineSpacing(spacingExtra, spacingMultiplier)
        .setIncludePad(includeFontPadding)
        .build()

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
