/*
 * Reformats an EditText's number with grouping separators on every edit, keeps the fraction digits
 * that were typed, and shifts the cursor by the change in length. onTextChanged records whether a
 * decimal separator is present. afterTextChanged then detaches the watcher, rewrites the text with
 * one of two formats, restores the cursor and reattaches.
 */
package com.almerel.android.util.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.DecimalFormat
import java.text.ParseException

class NumberTextWatcher(
        private val et: EditText,
        private val beforeTextChanged: (Editable?) -> Unit = {}
) : TextWatcher {

    companion object {
        private const val TAG = "NumberTextWatcher"
    }

    // Used when a decimal separator is present, with at most two fraction digits; the separator is
    // always shown, so "12." stays visible while typing.
    private val df: DecimalFormat = DecimalFormat("#,###.##")

    init {
        df.isDecimalSeparatorAlwaysShown = true
    }

    private val dfnd: DecimalFormat = DecimalFormat("#,###")
    private var hasFractionalPart: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        hasFractionalPart = s.toString().contains(df.decimalFormatSymbols.decimalSeparator.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        beforeTextChanged.invoke(s)
        // Detaching first stops the setText calls below from re-entering afterTextChanged.
        et.removeTextChangedListener(this)

        try {
            val inilen: Int = et.text.length

            val v = s.toString().replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
            val n = df.parse(v)
            val cp = et.selectionStart
            if (hasFractionalPart) {
                val frac = v.substringAfter(df.decimalFormatSymbols.decimalSeparator).takeWhile { it.isDigit() }
                // Keeps as many fraction digits as were typed, capped at two, so "1.50" stays
                // "1.50" rather than becoming "1.5".
                df.minimumFractionDigits = minOf(frac.length, df.maximumFractionDigits)
                et.setText(df.format(n))
            } else {
                et.setText(dfnd.format(n))
            }
            val endlen: Int = et.text.length
            // Shifts the cursor by the length change: a cursor at 4 after typing "1234" moves to 5
            // once the text becomes "1,234".
            val sel = cp + (endlen - inilen)
            if (sel > 0 && sel <= et.text.length) {
                et.setSelection(sel)
            } else {
                // place cursor before the last character
                et.setSelection(et.text.length - 1)
            }
        } catch (nfe: NumberFormatException) {
            // unparsable input is left as typed
        } catch (e: ParseException) {
            // unparsable input is left as typed
        }

        et.addTextChangedListener(this)
    }
}
