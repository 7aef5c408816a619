/*
 * Sends search-screen analytics events through the inherited logEvent, each with a fixed event
 * name and a map of string properties.
 */
package com.almerel.android.ui.search

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

class SearchContainerEventsHelper(analyticsHelper: AnalyticsHelper) : EventDispatcher(analyticsHelper) {

    fun logSearchQuery(searchText: String?, searchSource: String, source: String?) {
        // A null query or source is passed through as a null map value.
        logEvent("Search query made", mapOf(
            Pair("query", searchText),
            Pair("search from", searchSource),
            Pair("source", source)
        ))
    }

    fun logOnClearTextClick() {
        logEvent("Click on cross", emptyMap())
    }

    fun logOnBackPressed() {
        logEvent("Click on back", mutableMapOf(Pair("source", "Search")))
    }


    fun logOnTabClicked(tabName: String, position: Int) {
        // The tab position is sent as text, so position 2 is logged as "2".
        logEvent(
            " Search tab clicked",
            mapOf(
                "tab" to position.toString(),
                "tab name" to tabName
            )
        )
    }

}
