package com.almerel.android.util.ui.visibility

/**
 * Schedules runnables to be run based on the visibility of the user interface.
 * This requires that the ui reports its visibility changes using the
 * [onVisibilityChanged] function.
 */
interface VisibilityTaskScheduler {

    /**
     * Runs the runnable immediately if the ui is visible, otherwise queues it
     * until the ui becomes visible
     */
    fun execute(runnable: Runnable)

    /**
     * Queues the runnable until the ui next becomes visible
     */
    fun schedule(runnable: Runnable)

    /**
     * Must be called on every visibility change. Becoming visible runs all queued tasks.
     */
    fun onVisibilityChanged(
        isVisible: Boolean
    )
}
