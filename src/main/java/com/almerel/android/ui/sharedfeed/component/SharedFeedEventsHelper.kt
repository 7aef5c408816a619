package com.almerel.android.ui.sharedfeed.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.getAnalyticsPosition
import javax.inject.Inject

class SharedFeedEventsHelper @Inject constructor(analyticsHelper: AnalyticsHelper) :
    EventDispatcher(analyticsHelper) {

    /**
     * Logs an event when a screenshot is taken on a post.
     * @param id The ID of the post.
     */
    fun logScreenshotEvent(id: String, source: String, currentPos: Int, tabId: String, distributionId: String?) {
        // distributionId may be null, so the map can hold a null value.
        logEvent(
            "screenshot taken post",
            mapOf(
                "postId" to id,
                "source" to source,
                "position" to getAnalyticsPosition(currentPos),
                "tab id" to tabId,
                "distributionId" to distributionId
            )
        )
    }

    /**
     * Tracks when the feed screen is empty.
     */
    fun trackEmptyScreen(source: String) {
        // Only the source is recorded for the empty-feed screen.
        logEvent(
            "feed up-to date screen shown",
            mapOf("source" to source)
        )
    }

    /**
     * Logs an event when a nudge is clicked.
     */
    fun logNudgeClicked(
        id: String,
        deeplink: String?,
        type: String,
        source: String,
        position: Int,
        tabId: String
    ) {
        logEvent(
            "nudge clicked",
            mapOf(
                "nudgeId" to id,
                "type" to "FULL_SCREEN_IMAGE_NUDGE",
                "deeplink" to deeplink,
                "postType" to type,
                "source" to source,
                "position" to getAnalyticsPosition(position),
                "tab id" to tabId
            )
        )
    }

}
