/*
 * Adds one to a list index for analytics. The top-level function just calls the extension, so both
 * always give the same result.
 */
package com.almerel.android.analytics

/**
 * List positions are sent to analytics 1-based: the item at index 0 is reported as position 1.
 * Callers use both the extension and the plain call.
 */
fun Int.getAnalyticsPosition(): Int = this + 1

@JvmName("analyticsPositionOf")
fun getAnalyticsPosition(position: Int): Int = position.getAnalyticsPosition()
