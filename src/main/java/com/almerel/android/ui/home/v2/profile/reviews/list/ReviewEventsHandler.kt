/*
 * Sends review-related analytics events for a user's profile through AnalyticsHelper, each under a
 * fixed event name. Every public method builds its properties and goes through the private
 * logEvent overloads. The single-pair overload wraps the pair into a map. The map overload adds
 * "source" as "profile" when it is missing, and adds "ad_campaign_id" when adId is set. Neither
 * overwrites keys the caller already gave.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.network.model.User

class ReviewEventsHandler(
    private val analyticsHelper: AnalyticsHelper,
    private val user: User,
    private val source: String = "profile",
    private val adId: String? = null
) {
    fun onClickAddReview() {
        logEvent(
            eventName = "click on add review",
            properties = mapOf(
                "userId" to user.id,
                "source" to source
            )
        )
    }

    fun onClickAskForReview() {
        logEvent(
            eventName = "ask for review clicked",
            properties = "source" to source
        )
    }

    /**
     * The parameter source shadows the constructor field, so this event reports the value passed
     * in, not the handler's own source.
     */
    fun onShowAskReviewBottomSheet(source: String) {
        logEvent(
            eventName = "ask for review screen visited",
            properties = "source" to source
        )
    }

    fun onClickShareLinkNow() {
        logEvent(
            eventName = "share review link now",
            properties = "source" to source
        )
    }

    fun onClickRequestReview() {
        logEvent(
            eventName = "request review clicked",
            properties = "source" to source
        )
    }

    /**
     * The event carries the reviewed user's id and the report's review id side by side.
     */
    fun onClickReportReview(id: Long) {
        logEvent(
            eventName = "report review clicked",
            properties = mapOf(
                "userId" to user.id,
                "review id" to id,
                "source" to source
            )
        )
    }

    fun onSignupSheetShown(
        eventAction: String
    ) {
        logEvent(
            eventName = "prompt to onboard",
            properties = mapOf(
                "type" to "signup sheet",
                "action" to eventAction,
                "source" to source
            )
        )
    }

    private fun logEvent(
        eventName: String,
        properties: Pair<String, Any>
    ) {
        val data = mapOf(properties)
        logEvent(eventName, data)
    }

    private fun logEvent(
        eventName: String,
        properties: Map<String, Any>? = null
    ) {
        // The copy keeps the caller's map unchanged while defaults are added, and a null map
        // starts empty.
        val data = properties?.toMutableMap() ?: mutableMapOf()
        // Every public method here already passes "source", so this default applies only when a
        // call leaves it out.
        if (data.containsKey("source").not()) {
            data["source"] = "profile"
        }
        // If the caller already supplied ad_campaign_id, that value is kept instead of adId.
        if (adId != null && data.containsKey("ad_campaign_id").not())
            data["ad_campaign_id"] = adId

        analyticsHelper.logEvent(
            event = eventName,
            properties = data
        )
    }
}
