/*
 * Receives the start of a visible session and its duration.
 */
package com.almerel.android.ui.common.components.track

interface VisibilityCallback {
    fun onTimeSpent(timeInMs: Long)

    fun onVisibleInScreen()
}
