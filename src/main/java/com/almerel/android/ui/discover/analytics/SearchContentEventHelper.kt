/*
 * Builds named analytics events for a search-content screen and passes them to the inherited
 * logEvent. Each public method fixes an event name and a property map. All of them except
 * logSearchClicked go through the private log, which adds the screen's source and, when adId is
 * set, an ad campaign id. The source and adId fields are read when each event is logged, so
 * setting them after construction changes every later event.
 */
package com.almerel.android.ui.discover.analytics

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.ui.home.model.MixedFeedNudgeData

class SearchContentEventHelper(
    analyticsHelper: AnalyticsHelper,
    var source: String? = null,
    var adId: String? = null
) : EventDispatcher(analyticsHelper) {

    fun logOnSystemCollectionVisited(deeplinkUrl: String?) {
        log(
            "system collection visited",
            mapOf(
                "collectionType" to "designs",
                "systemCollectionDeeplink" to deeplinkUrl,
            )
        )
    }

    fun logSearchResult(size: Int?, page: Int?) {
        val params = mutableMapOf<String, Any?>(
            "post_response_size" to size,
            "page" to page
        )

        log(" Search result count", params)
    }

    fun logOnPostClick(id: String, type: Int, position: Int) {
        log(
            "Post clicked", mapOf(
                "postId" to id,
                "postType" to type,
                "position" to position.getAnalyticsPosition()
            )
        )
    }

    fun logNudgeClick(title: String, nudgeId: String, position: Int) {
        log(
            "nudge clicked", mapOf(
                "category" to title,
                "nudgeId" to nudgeId,
                "type" to "TAG_CONTENT",
                "position" to position.getAnalyticsPosition()
            )
        )
    }

    fun logNudgeShown(id: String, position: Int) {
        log(
            "Nudge shown", mapOf(
                "nudgeId" to id,
                "type" to "TAG_CONTENT",
                "position" to position
            )
        )
    }

    fun logBackClick() {
        log("Click on back", mapOf(
            "collectionType" to "designs",
        )
        )
    }

    fun logSearchClicked() {
        // Calls logEvent directly instead of log, so this event gets no source or ad_campaign_id
        // from this helper.
        logEvent("Search Clicked", mapOf(
            "collectionType" to "designs"
        )
        )
    }

    fun logNudgeClicked(
        data: MixedFeedNudgeData,
        title: String?,
        position: Int,
        deeplink: String? = null,
        extraProperties: Map<String, Any?>? = null
    ) {
        // The title and deeplink keys are always present, even when their values are null.
        val properties = mutableMapOf<String, Any?>(
            "type" to data.type,
            "nudgeId" to data.id,
            "position" to position.getAnalyticsPosition(),
            "title" to title,
            "deeplink" to deeplink
        )
        // Extras are added after the base keys, so they win on a clash. For example, a "type" in
        // extraProperties replaces data.type. A "source" key here also stops log from adding the
        // helper's own source.
        if (extraProperties != null) {
            properties.putAll(extraProperties)
        }

        log(
            eventName = "nudge clicked", properties = properties
        )
    }

    // Adds source and ad campaign id unless the caller already set them
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        // The copy leaves the caller's map untouched. A null properties map gives an event that
        // holds only the keys added below.
        val data = properties?.toMutableMap() ?: mutableMapOf()

        // This checks for the key, not its value. A caller map with "source" mapped to null keeps
        // null. Otherwise the field is written even when it is null, so "source" is always a key.
        if (!data.contains("source")) {
            data["source"] = source
        }
        // Unlike source, this key is added only for a non-null adId. With adId null, the event has
        // no ad_campaign_id key at all.
        if (adId != null && !data.contains("ad_campaign_id")) {
            data["ad_campaign_id"] = adId
        }
        logEvent(
            eventName, data
        )
    }
}
