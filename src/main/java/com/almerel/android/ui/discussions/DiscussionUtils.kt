package com.almerel.android.ui.discussions

/**
 * Tab 1 gives post type 4, tab 2 gives 5, and any other id gives 1.
 */
fun getCommunityTabPostType(communityTabId: Int): Int {
    return when (communityTabId) {
        1 -> {
            4
        }
        2 -> {
            5
        }
        else -> {
            1
        }
    }
}
