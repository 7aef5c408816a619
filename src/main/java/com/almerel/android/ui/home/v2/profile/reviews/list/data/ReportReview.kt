/*
 * Immutable bundle of one Int and four strings.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

class ReportReview(
    val stringRes: Int,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
)
