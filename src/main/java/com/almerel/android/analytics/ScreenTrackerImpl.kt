/*
 * Times visits to one screen and reports each visit and its duration through ScreenEventsHelper.
 * onResume records a start time only once, and onPause measures and logs the elapsed time.
 * calculateTimeSpent resets the start, so each start is reported once.
 */
package com.almerel.android.analytics

import com.almerel.android.tools.log.ConsoleLog

private const val TAG = "ScreenTracker"
const val TIME_INVALID = -1L
const val DEFAULT_SCREEN_NAME = "others"

class ScreenTrackerImpl(
    screen: String?,
    private val screenEventsHelper: ScreenEventsHelper,
    shouldTrack: Boolean = true
) : ScreenTracker {

    /**
     * A null screen becomes "others" only when tracking is on; ScreenTrackerImpl(null, helper,
     * false) keeps null, so nothing is ever logged.
     */
    private var screenName = if (shouldTrack && screen == null) {
        DEFAULT_SCREEN_NAME
    } else {
        screen
    }

    var startTime: Long = TIME_INVALID

    override fun onResume() {
        if (startTime == TIME_INVALID) {
            startTime = System.currentTimeMillis()
            screenName?.let { screenEventsHelper.logScreenVisited(screenName = it) }
        }
        ConsoleLog.d(TAG, "onResume: $screenName")
    }

    override fun onPause() {
        val timeSpent = calculateTimeSpent()
        if (timeSpent > TIME_INVALID) {
            ConsoleLog.d(TAG, "onPause: $screenName timeSpent-> $timeSpent")
            screenName?.let { name ->
                screenEventsHelper.logScreenTimeSpent(
                    screenName = name,
                    timeSpent = timeSpent
                )
            }
        }
    }

    /**
     * Example: resumed at 1000 ms and paused at 4500 ms gives 3500; a second pause then gets -1
     * and logs nothing.
     */
    override fun calculateTimeSpent(): Long {
        val timeSpent = when {
            startTime > TIME_INVALID && screenName != null -> System.currentTimeMillis() - startTime
            else -> TIME_INVALID
        }
        startTime = TIME_INVALID
        ConsoleLog.d(TAG, "calculateTimeSpent: $screenName timeSpent-> $timeSpent")
        return timeSpent
    }

    override fun disableTracking() {
        screenName = null
    }
}
