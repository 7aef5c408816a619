/*
 * Adds a one-time swipe event, keyed by id, to widget clicks.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

/** Explore-posts widget: the first swipe of its carousel. */
interface ExplorePostWidgetListener : WidgetClickListener {
    fun onNudgeSwipedFirst(id: String)
}
