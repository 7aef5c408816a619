/*
 * Builds "ad_viewed" and "ad_clicked" analytics events for ads and sends them through the event
 * dispatcher. Each instance keeps shared state that callers fill in beforehand: a screen source
 * set by setUpSource, and per-ad sets of viewed content ids set by setViewedContentIds. Every
 * event carries the current source values. A time-spent event consumes and clears the viewed ids
 * stored for that ad.
 */
package com.almerel.android.analytics.ad.track

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData

private const val TAG = "AdTracker"

class AdTracker(private val eventDispatcher: EventDispatcher) : IAdTracker {
    companion object {
        /**
         * Used as the item title when a click comes from the "view all" entry rather than from a
         * specific item.
         */
        const val VIEW_ALL = "ViewAll"
    }

    /**
     * Stays null and empty, respectively, in every event until setUpSource is called.
     */
    private var sourceId: String? = null
    private var source: String = ""
    /**
     * Keyed by ad id. Each set collects the content ids seen in that ad since its last time-spent
     * event.
     */
    private var viewedContentMap = mutableMapOf<String, MutableSet<String>>()


    override fun trackTimeSpent(data: AdData, position: Int, timeSpent: Long) {
        // Only video nudge ads report a length, read from the first item's media duration. Every
        // other ad type sends null.
        val videoLength = when (data.data) {
            is MixedFeedGenericVideoNudgeData -> {
                data.data.items[0].media.duration
            }

            else -> null
        }
        // Removing rather than reading means each batch of ids is reported once: a second
        // trackTimeSpent for the same ad sends null unless new ids were set in between.
        val viewedContentIds = viewedContentMap.remove(data.id)

        ConsoleLog.d(TAG, "Track ${data.id} $position :: ${data.data::class.java.simpleName}, time spent = $timeSpent")

        eventDispatcher.logEvent(
            eventName = "ad_viewed",
            properties = mapOf(
                Pair("sourceId", sourceId),
                Pair("source", source),
                Pair("creatorId", null),
                Pair("ad_id", data.id),
                Pair("ad_campaign_name", data.campaignName),
                Pair("adNudgeId", data.data.id),
                Pair("contentType", data.data.type),
                Pair("mediaType", null),
                Pair("timeSpent", timeSpent),
                Pair("videoLength", videoLength),
                Pair("position", getAnalyticsPosition(position)),
                Pair("viewedContentIds", viewedContentIds),
            )
        )
    }

    override fun trackViewAllClick(data: AdData, deeplink: String?, position: Int) {
        // Delegates to trackClick, so a view-all click produces the same "ad_clicked" event with
        // title "ViewAll", the given deeplink and a null itemId.
        trackClick(
            data = data,
            itemLevelData = ItemLevelData(itemTitle = VIEW_ALL, itemDeeplink = deeplink),
            position = position
        )
    }

    override fun trackClick(data: AdData, itemLevelData: ItemLevelData, position: Int) {
        // A mutable map, so the optional keys below are only added when present. A null
        // clickedElement or ctaType leaves the key out entirely rather than sending null.
        val params = mutableMapOf(
            Pair("ad_id", data.id),
            Pair("ad_campaign_name", data.campaignName),
            Pair("contentType", data.data.type),
            Pair("adNudgeId", data.data.id),
            Pair("itemId", itemLevelData.itemId),
            Pair("source", source),
            Pair("sourceId", sourceId),
            Pair("title", itemLevelData.itemTitle),
            Pair("deeplink", itemLevelData.itemDeeplink),
            Pair("position", getAnalyticsPosition(position)),
        )
        itemLevelData.clickedElement?.let {
            params["promotionClickType"] = it
        }

        itemLevelData.ctaType?.let {
            params["ctaType"] = it
        }
        eventDispatcher.logEvent(
            eventName = "ad_clicked",
            properties = params,
        )
    }

    override fun setUpSource(source: String, sourceId: String) {
        ConsoleLog.d(TAG, "setUpSource $sourceId :: $source")
        // Overwrites any earlier source. Events already logged are not affected, but all later
        // ones carry the new values.
        this.sourceId = sourceId
        this.source = source
    }

    override fun setViewedContentIds(adId: String, viewedContentIds: List<String>) {
        ConsoleLog.d(TAG, "setViewedContentIds $adId :: $viewedContentIds")

        // Accumulates instead of replacing, and the set drops duplicates: adding ["a","b"] and
        // then ["b","c"] for one ad stores {a, b, c}.
        val viewedContentSet = viewedContentMap[adId] ?: mutableSetOf()

        viewedContentSet.addAll(viewedContentIds)

        viewedContentMap[adId] = viewedContentSet
    }

}
