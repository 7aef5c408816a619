/*
 * Fixed durations in milliseconds, from 500 to 5000, typed Long.
 */
package com.almerel.android.constants

class MilliSecondsTimeConstants {
    companion object {
        // Milli seconds time constants
        const val HALF_SECOND = 500L
        const val ONE_SECOND = 1000L
        const val TWO_SECOND = 2000L
        const val THREE_SECOND = 3000L
        const val FOUR_SECOND = 4000L
        const val FIVE_SECOND = 5000L
    }
}
