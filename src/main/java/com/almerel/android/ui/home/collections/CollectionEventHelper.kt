/*
 * Sends analytics events for the collection screen. Each public method builds a property map, with
 * booleans sent as "yes" or "no", and passes it to the private map overload of logEvent. That
 * overload copies the map, may add the ad campaign id, and hands the result to analyticsHelper.
 */
package com.almerel.android.ui.home.collections

import com.almerel.android.analytics.AnalyticsHelper

class CollectionEventHelper(
    private val analyticsHelper: AnalyticsHelper,
    private val adId: String?
) {
    fun logItemPresentCollection(
        tabId: Int,
        isPostPresent: Boolean,
        collectionId: String?,
        collectionName: String?,
        isSelf: Boolean
    ) {
        // The collection name and id go under the keys "collectionName" and "collectionId", next
        // to the tab id, the presence flag and isSelf.
        logEvent(
            "item present in collection", mapOf(
                "tab id" to tabId,
                "is_present" to if (isPostPresent) "yes" else "no",
                "collectionName" to collectionName,
                "collectionId" to collectionId,
                getIsSelf(isSelf)
            )
        )
    }

    /**
     * Unlike the presence event, this event sends the collection name under the key "boardName".
     */
    fun onClickShare(collectionId: String?, collectionName: String?, isSelf: Boolean) =
        logEvent(
            "share board", mapOf(
                "boardName" to collectionName,
                "collectionId" to collectionId,
                getIsSelf(isSelf)
            )
        )

    fun onTabSelected(tabName: String, isSelf: Boolean) {
        val properties = mapOf("tab name" to tabName, getIsSelf(isSelf))
        logEvent("saved post tab clicked", properties = properties)
    }

    /**
     * Returns a map entry rather than a value, so callers can drop it straight into mapOf; for
     * example, true gives "isSelf" to "yes".
     */
    private fun getIsSelf(isSelf: Boolean) = "isSelf" to if (isSelf) "yes" else "no"

    /**
     * Wraps a single property pair in a one-entry map and forwards it to the map overload.
     */
    private fun logEvent(eventName: String, properties: Pair<String, Any?>) =
        logEvent(eventName, properties = mapOf(properties))

    // Adds the ad campaign id unless the caller already supplied one.
    private fun logEvent(eventName: String, properties: Map<String, Any?>? = null) {
        // Works on a fresh mutable copy, so the caller's map is never changed; a null map becomes
        // an empty one.
        val propertiesWithAdCampaignId = properties?.toMutableMap() ?: mutableMapOf()
        if (adId != null && !propertiesWithAdCampaignId.containsKey(
                "ad_campaign_id"
            )
        )
            propertiesWithAdCampaignId["ad_campaign_id"] =
                adId
        analyticsHelper.logEvent(eventName, propertiesWithAdCampaignId)
    }
}
