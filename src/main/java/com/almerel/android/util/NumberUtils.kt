package com.almerel.android.util

import java.text.DecimalFormat

/**
 * Checks if the provided amount is a valid number.
 */
fun isValidNumber(number: String): Boolean {
    return number.toDoubleOrNull() != null
}

/**
 * Formats the provided amount by adding commas for better readability.
 */
fun formatAmount(amount: String): String {
    return if (amount.isBlank() || !isValidNumber(amount)) {
        amount
    } else {
        // Two fraction digits at most. "1234567.891" becomes "1,234,567.89", and "12.0" becomes
        // "12".
        val formatter = if (hasDecimal(amount)) DecimalFormat("#,###.##") else DecimalFormat("#,###")
        formatter.format(amount.toBigDecimalOrNull() ?: amount.toDouble())
    }
}

fun formatAmount(amount: Long): String {
    val formatter = DecimalFormat("#,###")
    return formatter.format(amount)
}

fun formatAmount(amount: Double): String {
    val formatter = DecimalFormat("#,###.##")
    return formatter.format(amount)
}

/**
 * Checks if the provided amount has a non-zero fractional part.
 */
fun hasDecimal(amount: String): Boolean = isValidNumber(amount) && amount.toDouble() % 1 != 0.0

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
