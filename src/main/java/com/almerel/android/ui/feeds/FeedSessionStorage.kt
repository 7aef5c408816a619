/*
 * Keeps feed session state in one process-wide singleton, and clearData resets both id sets, the
 * notification count and the review flag together.
 */
package com.almerel.android.ui.feeds

object FeedSessionStorage {
    val requestedPricePostIds: MutableSet<String> = mutableSetOf()
    val newlyFollowed: MutableSet<String> = mutableSetOf()
    var notificationCount: Int = 0
    var showInAppReview = false

    fun clearData() {
        requestedPricePostIds.clear()
        newlyFollowed.clear()
        notificationCount = 0
        showInAppReview = false
    }
}
