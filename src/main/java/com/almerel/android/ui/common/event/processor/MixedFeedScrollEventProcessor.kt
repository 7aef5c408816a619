/*
 * Sends one analytics event the first time a tracked feed's reported position reaches a threshold.
 * onVisiblePositionChanged routes by the source string: Home also forwards position and scroll
 * ability to the FeedTabDataStore instance, four other sources only track, and any other source is
 * ignored. The fired flag is kept per instance.
 */
package com.almerel.android.ui.common.event.processor

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.store.FeedTabDataStore

class MixedFeedScrollEventProcessor(
    private val analyticsHelper: AnalyticsHelper,
    private val source: String,
    private val eventName: String,
    private val sourceId: String?,
    private val visiblePosition: Int
) {

    private var eventFired = false

    fun onVisiblePositionChanged(position: Int,canScrollDown: Boolean) {
        when (source) {
            "Home" -> {
                triggerScrollEvent(position)
                FeedTabDataStore.getInstance()?.updateScrollData(position,canScrollDown)
            }

            "GenericFeed", "shop", "professionals","Designs" -> {
                triggerScrollEvent(position)
            }

            else -> {
                // No tracking for other sources
            }
        }
    }

    private fun triggerScrollEvent(position: Int) {
        // Fires at most once per instance: with a threshold of 5, the positions 3, 5 and 8 trigger
        // only at 5.
        if (!eventFired && position >= visiblePosition) {
            val params = hashMapOf<String, Any>(
                "source" to source
            )

            sourceId?.let { params["sourceId"] = it }

            analyticsHelper.triggerEvent(eventName, params)
            eventFired = true
        }
    }
}
