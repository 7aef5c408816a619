/*
 * Sends analytics events for explore screens. Every public method builds an event name and
 * properties, then goes through the private map-based log, which fills in default source and ad
 * campaign id before calling logEvent.
 */
package com.almerel.android.ui.common.explore

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

class ExploreEventsHelper(analyticsHelper: AnalyticsHelper, private val source: String? = null, private val adId: String? = null) : EventDispatcher(analyticsHelper) {

    fun onPostNotAvailable(dataId: String?) {
        log("post not available", "postId" to dataId)
    }

    fun onPostClicked() {
        log("collection post clicked")
    }

    /**
     * An explicit null source still occupies the "source" key, so the helper's own source is not
     * substituted.
     */
    fun onPostClicked(feedDataId: String?, source: String?) {
        log("Post clicked", mapOf("source" to source, "postId" to feedDataId))
    }

    fun onNudgeClicked(title: String?, nudgeId: String?, position: Int) {
        // Nudge events fall back to "category_page" when the helper was built without a source.
        log("nudge clicked", mapOf("category" to title, "nudgeId" to nudgeId, "type" to "TAG_CONTENT", "position" to position, "source" to (this.source ?: "category_page")))
    }

    fun onNudgeShown(id: String?, dataId: String?, position: Int) {
        log("Nudge shown", mapOf("type" to "TAG_CONTENT", "nudgeId" to id, "categoryPageId" to dataId,
                "source" to (this.source ?: "category_page"), "position" to position))
    }


    /**
     * Single-property events are wrapped in a map so they receive the same defaults.
     */
    private fun log(eventName: String, properties: Pair<String, Any?>) {
        log(eventName, mapOf(properties))
    }

    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        val data = properties?.toMutableMap() ?: mutableMapOf()
        // Only an absent key is filled; a caller-supplied null value is kept.
        if (!data.containsKey("source")) {
            data["source"] = source
        }
        // The campaign id is added only when adId is non-null, whereas source is added even when
        // null.
        if (adId != null && !data.containsKey("ad_campaign_id")) {
            data["ad_campaign_id"] = adId
        }
        logEvent(eventName, data)
    }

}
