/*
 * Value pairing a count with a source string, compared by both.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

data class TabVisitedInfo(
    val count: Int,
    val source: String,
)
