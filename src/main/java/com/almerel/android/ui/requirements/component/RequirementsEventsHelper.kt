/*
 * Turns requirement-screen interactions such as nudges, cards, tabs, snippets and read-more taps
 * into named analytics events with property maps, and hands them to the inherited logEvent. Every
 * public method builds its own properties and routes them through the private map-based log,
 * sometimes via the single-pair overload. That log fills in the helper's source when the map has
 * no "source" key, and adds ad_campaign_id when adId is set. Because source and adId are fixed at
 * construction, one instance tags all its events the same way.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.ui.requirements.data.RequirementPageType

/**
 * source and adId are read only by the event methods and by log, so they stay constant for every
 * event this instance sends.
 */
class RequirementsEventsHelper(
    analyticsHelper: AnalyticsHelper,
    val source: String? = null,
    val adId: String? = null
) : EventDispatcher(analyticsHelper) {

    fun onRequirementNudgeShown(
        nudgeType: String,
        count: Int,
        nudgeId: String? = null,
        userId: String? = null,
        isSelf: Boolean = false,
        deeplink: String? = null,
        position: Int = 0
    ) {
        // "source" is always put here, even when null, so log finds the key and does not add it
        // again.
        log(
            "Nudge shown",
            mapOf(
                "type" to nudgeType,
                "source" to source,
                "count" to count,
                "userId" to userId,
                "nudgeId" to nudgeId,
                "isSelf" to isSelf,
                "deeplink" to deeplink,
                "position" to position
            )
        )
    }

    fun onRequirementNudgeViewAll(count: Int, userId: String? = null, isSelf: Boolean = false, nudgeId: String? = null) {
        log(
            "requirement nudge view all clicked",
            mapOf(
                "source" to source,
                "count" to count,
                "userId" to userId,
                "isSelf" to isSelf,
                "nudgeId" to nudgeId
            )
        )
    }

    fun onRequirementCardClicked(
        requirementId: String,
        userId: String? = null,
        isSelf: Boolean = false,
        count: Long = 0,
    ) {
        // count is a Long here, while the other events pass an Int.
        log(
            eventName = "requirement card clicked",
            mapOf(
                "source" to source,
                "id" to requirementId,
                "userId" to userId,
                "isSelf" to isSelf,
                "count" to count,
            )
        )
    }

    fun onRequirementCardDismissed(requirementId: String) {
        // The single pair becomes a one-entry map in the Pair overload, and log then adds the
        // helper's source and any ad id.
        log("close requirement", "id" to requirementId)
    }

    fun onRequirementCallClicked(requirementId: String) {
        log(
            "outreach on requirement clicked",
            mapOf("id" to requirementId, "type" to "call")
        )
    }

    fun onPostRequirementClicked() {
        log("post requirement clicked", "source" to source)
    }

    fun onTabVisited(isSelf: Boolean, count: Int, pageType: RequirementPageType, userId: String?) {
        // The event name depends on pageType: USER_HIRES gives "hires tab visited" and any other
        // type gives "requirements tab visited".
        log(
            if (pageType == RequirementPageType.USER_HIRES) {
                "hires tab visited"
            } else {
                "requirements tab visited"
            },
            mapOf(
                "source" to "profile",
                "isSelf" to isSelf,
                "count" to count,
                "userId" to userId,
            )
        )
    }

    fun logSnippetShown(snippetType: String, itemId: String? = null) {
        // The map is built mutable so that itemId can be added afterwards.
        val properties = mutableMapOf(
            "snippetType" to snippetType,
            "itemType" to "requirement",
        )
        // itemId is added only when non-null, so the event has no itemId key at all rather than a
        // null value.
        itemId?.let { properties["itemId"] = it }
        log("snippet shown", properties)
    }

    fun onReadMoreClicked(itemId: String) {
        log(
            "more_clicked",
            mapOf(
                "itemId" to itemId,
                "itemType" to "requirement",
                "source" to source,
            )
        )
    }

    /**
     * Wraps one pair in a one-entry map so all events share the defaulting in the map overload.
     */
    private fun log(eventName: String, properties: Pair<String, Any?>) {
        log(eventName, mapOf(properties))
    }

    // Adds the source and ad campaign id unless the caller already set them.
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        // The properties are copied into a new map, so the caller's map is never changed, and a
        // null argument starts from an empty map.
        val eventProperties = properties?.toMutableMap() ?: mutableMapOf()
        // The key is checked, not the value: a caller that passes "source" mapped to null keeps
        // that null.
        if (!eventProperties.containsKey("source")) {
            eventProperties["source"] = source
        }
        // ad_campaign_id is added only for a non-null adId, so events without an ad carry no such
        // key.
        if (adId != null && !eventProperties.containsKey("ad_campaign_id")) {
            eventProperties["ad_campaign_id"] = adId
        }
        logEvent(eventName, eventProperties)
    }
}
