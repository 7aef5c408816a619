/*
 * Holds the Int stringRes and four strings; as a plain class, it compares by reference, not by
 * fields.
 */
package com.almerel.android.ui.profilecompletion.data

class ReportReview(
    val stringRes: Int,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String
)
