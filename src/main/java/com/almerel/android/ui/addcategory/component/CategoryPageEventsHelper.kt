/*
 * Reports category-page analytics through the given AnalyticsHelper, one named event per user
 * action, tagging page visits with the optional source supplied at construction.
 */
package com.almerel.android.ui.addcategory.component

import com.almerel.android.analytics.AnalyticsHelper

class CategoryPageEventsHelper(
    val analyticsHelper: AnalyticsHelper,
    val source: String? = null
) : PageEventsHelper {
    override fun onPageVisited(
        title: String,
        posts: String?,
        followers: String?,
        followed: Boolean
    ) {
        // followed is sent as "yes" or "no"; source, posts and followers are passed through as
        // given, possibly null.
        analyticsHelper.logEvent(
            "category page visited",
            mapOf(
                "source" to source,
                "category" to title,
                "posts" to posts,
                "followers" to followers,
                "followed" to if (followed) "yes" else "no"
            )
        )
    }

    /**
     * Share and follow events carry only the category name, not the source.
     */
    override fun logShareClicked(name: String) {
        analyticsHelper.logEvent("share category page clicked", mapOf("category" to name))
    }

    override fun logFollowClicked(name: String) {
        analyticsHelper.logEvent("follow category clicked", mapOf("category" to name))
    }

    override fun logTabClicked(tabName: String) {
        analyticsHelper.logEvent("category page tab clicked", mapOf("tab name" to tabName))
    }
}
