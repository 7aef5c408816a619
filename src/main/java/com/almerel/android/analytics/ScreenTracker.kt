/*
 * Contract for timing one screen's visits and for turning tracking off.
 */
package com.almerel.android.analytics

interface ScreenTracker {
    fun onResume()
    fun onPause()
    fun calculateTimeSpent(): Long
    fun disableTracking()
}
