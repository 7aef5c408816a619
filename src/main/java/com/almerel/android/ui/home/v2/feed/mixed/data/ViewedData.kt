/*
 * Holds a start and an end time, and endTime defaults to 0 when only a start time is given.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class ViewedData(
    val startTime: Long,
    val endTime: Long = 0
)
