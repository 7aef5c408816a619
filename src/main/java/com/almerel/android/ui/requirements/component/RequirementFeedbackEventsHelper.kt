/*
 * Sends connection-feedback analytics events for one requirement straight to AnalyticsHelper. A
 * single mutable properties map, built at construction from the requirement and current user, is
 * shared by the visit and option events. The option methods write "option" into it, so later visit
 * or option events keep the last choice. logScreenClosed sends its own one-entry map.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.ui.requirements.data.Requirement

class RequirementFeedbackEventsHelper(
    val analyticsHelper: AnalyticsHelper,
    requirement: Requirement,
    currentUserId: String?
) {
    /**
     * The map is public and mutable, so any outside change reaches every later event that uses it.
     */
    val properties =
        mutableMapOf<String, String?>(
            "connection_item_type" to "requirement",
            "connection_item_id" to requirement.id,
            "is_actor" to "yes",
            "actor_id" to currentUserId,
            "receiver_id" to requirement.creator.id,
        )

    fun logScreenVisited() {
        logEvent("connection_feedback_screen_visited", properties)
    }

    fun logConnectOptionClicked() {
        // Overwrites any earlier option, so only the most recent choice is sent.
        properties["option"] = "talked to client"
        logEvent("connection_feedback_screen_option_selected", properties)
    }

    fun logDidNotConnectOptionClicked() {
        properties["option"] = "did not connect"
        logEvent("connection_feedback_screen_option_selected", properties)
    }

    fun logScreenClosed() {
        logEvent("screen closed", mapOf("source" to "connection feedback screen"))
    }

    private fun logEvent(eventName: String, properties: Map<String, Any?>) {
        analyticsHelper.logEvent(eventName, properties)
    }
}
