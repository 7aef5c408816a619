/*
 * Turns counts into short display strings. apply abbreviates with K, M or B and one decimal place.
 * applyWithPlus rounds down to a banded figure with a trailing plus. The String and Int overloads
 * normalise their input and defer to the Long version.
 */
package com.almerel.android.util

import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object PrettyCounter {

    fun apply(text: String?, allowNegative: Boolean = false): String {
        // Null or blank text shows "--". A leading minus shows "0" unless negatives are allowed,
        // and text that is not a Long is returned unchanged.
        if (text.isNullOrBlank()) return "--"

        val isNegative = text.startsWith("-")
        if (!allowNegative && isNegative) {
            return "0"
        }
        val number = text.toLongOrNull()
        return number?.let {
            apply(number)
        } ?: text
    }

    fun apply(number: Long): String {
        if (number < 1000) {
            return "$number"
        }
        val suffix = charArrayOf(' ', 'K', 'M', 'B')
        val d = number.toDouble()
        // The digit count picks the suffix: 12345 gives log 4 and base 1, so "12.3K". From 10^12
        // upward the base is 4, past the suffix table, so the number falls back to comma grouping.
        val log = floor(log10(d)).toInt()
        val base = log / 3
        return if (log >= 3 && base < suffix.size) {
            DecimalFormat("#0.0").format(d / 10.0.pow(base * 3.0)) + suffix[base]
        } else {
            val formatter = DecimalFormat("#,##0")
            formatter.format(number)
        }
    }

    fun apply(number: Int): String = apply(number.toLong())

    fun applyWithPlus(number: Long): String {
        // 1_00_000 equals 100000. From there the count is shown in whole units of 100000 with L,
        // so 250000 gives "2L+". From 10000 to 99999 the thousands are kept, so 45678 gives
        // "45000+".
        return if (number >= 1_00_000) {
            "${(number / 1_00_000).toLong()}L+"
        } else if (number >= 10_000) {
            "${(number / 1000).toLong()}000+"
        } else if (number >= 5000) {
            "5000+"
        } else if (number >= 2000) {
            "2000+"
        } else if (number >= 1000) {
            "1000+"
        } else "${number}"
    }
}
