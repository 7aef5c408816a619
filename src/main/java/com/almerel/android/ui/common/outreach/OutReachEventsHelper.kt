/*
 * Logs outreach analytics events through the inherited logEvent. Each public method sends its
 * event through a private log overload that adds the helper's source property to the event.
 */
package com.almerel.android.ui.common.outreach

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

class OutReachEventsHelper(
    analyticsHelper: AnalyticsHelper,
    private val source: String,
) : EventDispatcher(analyticsHelper) {

    fun logBackClick() {
        // The private log keeps a source key that the caller already set, so this event reports
        // "outreach form" and not the source given to the constructor.
        log("Click on back", "source" to "outreach form")
    }
    fun logOutReachFlowVisited(userId: String) {
        log("outreach flow visited", "profileID" to userId)
    }
    private fun log(eventName: String, properties: Pair<String, Any?>) {
        logEvent(eventName, mapOf(properties))
    }
    // Adds the helper's source unless the caller already supplied one
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        val eventProperties = properties?.toMutableMap() ?: mutableMapOf()
        if (!eventProperties.containsKey("source")) {
            eventProperties["source"] = source
        }
        logEvent(eventName, eventProperties)
    }
}
