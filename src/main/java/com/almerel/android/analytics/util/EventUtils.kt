/*
 * Picks and sends the back-navigation analytics event for post details opened from a search or
 * posts-collection feed, and separately checks whether the navigation stack and the propagated
 * properties are both empty.
 */
package com.almerel.android.analytics.util

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.navigation.NavigationStackStorage
import com.almerel.android.navigation.internal.PropagatedPropertiesStorage
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.PostsCollectionDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchDataClient

fun triggerMixedFeedBackEvent(
    dataClient: MixedFeedDataClient?,
    analyticsHelper: AnalyticsHelper,
    source: String,
    sourceId: String?,
    feedExtraData: CommonFeedData?,
) {
    // An event name is chosen only when feedExtraData is non-null and dataClient is a
    // SearchDataClient or PostsCollectionDataClient; any other case, a null dataClient included,
    // gives null, so nothing is sent.
    val event = when {
        feedExtraData != null -> {
            when (dataClient) {
                is SearchDataClient -> "search_post_details_back_event"
                is PostsCollectionDataClient -> {
                    // This is a case-sensitive prefix test: a source of hashtag_page_home gives
                    // the hashtag event, and any other source gives the category one.
                    if (source.startsWith("hashtag_page")) "hashtag_post_details_back_event" else "category_post_details_back_event"
                }
                else -> null
            }
        }
        else -> null
    }
    ConsoleLog.d("AppEvents", "AppEvent Triggered, event = $event, source = $source")
    if (event != null) {
        val props = hashMapOf<String, Any>(
            "source" to source,
        )
        // sourceId is added only when it is non-null, while source is always sent.
        sourceId?.let {
            props["sourceId"] = it
        }
        analyticsHelper.triggerEvent(event, props)
    }
}

/**
 * Function to check if event stack/propagated props is empty
 */
fun isEventStackEmpty(): Boolean {
    val top = NavigationStackStorage.getTop()
    // This value only feeds the log; the return expression reads the properties again.
    val propertiesEmpty = PropagatedPropertiesStorage.properties.isEmpty()
    ConsoleLog.d("EventStackUtil", "isEventStackEmpty, top = $top, propagated props = $propertiesEmpty")
    return (top == null && PropagatedPropertiesStorage.properties.isEmpty())
}
