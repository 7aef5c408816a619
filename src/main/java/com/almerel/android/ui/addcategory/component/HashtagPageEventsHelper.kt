/*
 * Mirrors the category helper for hashtag pages, using hashtag event names and a "hashtag" key,
 * but records no tab clicks.
 */
package com.almerel.android.ui.addcategory.component

import com.almerel.android.analytics.AnalyticsHelper

class HashtagPageEventsHelper(
    val analyticsHelper: AnalyticsHelper,
    val source: String? = null
) : PageEventsHelper {
    override fun onPageVisited(
        title: String,
        posts: String?,
        followers: String?,
        followed: Boolean
    ) {
        // Only the visit event includes source; followed becomes "yes" or "no" while posts and
        // followers may be null.
        analyticsHelper.logEvent(
            "hashtag page visited",
            mapOf(
                "source" to source,
                "hashtag" to title,
                "posts" to posts,
                "followers" to followers,
                "followed" to if (followed) "yes" else "no"
            )
        )
    }

    override fun logShareClicked(name: String) {
        analyticsHelper.logEvent("share hashtag page clicked", mapOf("hashtag" to name))
    }

    /**
     * Share and follow events carry just the hashtag name.
     */
    override fun logFollowClicked(name: String) {
        analyticsHelper.logEvent("follow hashtag clicked", mapOf("hashtag" to name))
    }

    override fun logTabClicked(tabName: String) {
        // tab clicks are not logged for hashtag pages
    }
}
