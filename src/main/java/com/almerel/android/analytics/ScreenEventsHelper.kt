/*
 * Contract for recording screen visits and time spent, flushing screen events, and handling app
 * entry and exit.
 */
package com.almerel.android.analytics

interface ScreenEventsHelper {
    fun logScreenTimeSpent(screenName: String, timeSpent: Long)
    fun logScreenVisited(screenName: String)
    fun flushScreenEvents()
    fun onAppEntered()
    fun onAppExited()
}
