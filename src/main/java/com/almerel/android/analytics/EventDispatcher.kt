/*
 * Screen-level helpers hand events to this class. It copies the properties and posts a job that
 * later calls AnalyticsHelper.logEvent on the queue's thread. It also returns the navigation stack
 * data for web pages to carry on.
 */
package com.almerel.android.analytics

import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.utils.thread.JobQueue
import com.almerel.android.utils.thread.SingleThreadExecutor

/**
 * Base of the per-screen events helpers. Events are handed to the analytics helper on the job
 * queue, the same single thread that records navigation, so they keep the order they were logged
 * in and never run on the caller's (often the main) thread.
 */
open class EventDispatcher(
    private val analyticsHelper: AnalyticsHelper,
    private val jobQueue: JobQueue = SingleThreadExecutor.getInstance(),
) {

    /**
     * The JVM name differs from the Kotlin name, so a subclass can declare its own private
     * logEvent with a map parameter without clashing.
     */
    @JvmName("dispatchEvent") // subclasses keep a private logEvent(String, Map?) of their own
    fun logEvent(eventName: String, properties: Map<String, Any?>) {
        // Copied now, so later changes to a caller's mutable map do not reach the queued event.
        val eventProperties = properties.toMap()
        // Nothing is sent yet; the job runs when the queue reaches it, after any events posted
        // earlier.
        jobQueue.post(Runnable { analyticsHelper.logEvent(eventName, eventProperties) })
    }

    /** The app's event stack (propagated properties and screen stack) that web pages carry on. */
    fun getWebPersistData() = NavigationStateHandler.getStackData()
}
