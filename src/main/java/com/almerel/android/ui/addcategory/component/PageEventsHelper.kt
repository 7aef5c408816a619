/*
 * Logging contract shared by the category and hashtag page helpers, so callers needn't know which
 * one they hold.
 */
package com.almerel.android.ui.addcategory.component

interface PageEventsHelper {
    fun onPageVisited(title: String, posts: String?, followers: String?, followed: Boolean)
    fun logShareClicked(name: String)
    fun logFollowClicked(name: String)
    fun logTabClicked(tabName: String)
}
