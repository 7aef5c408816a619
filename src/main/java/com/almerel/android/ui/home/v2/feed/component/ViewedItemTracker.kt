package com.almerel.android.ui.home.v2.feed.component

import java.util.LinkedList

class ViewedItemTracker<T> {
    private val viewedItems: MutableSet<T> = mutableSetOf()

    /**
     * Adds the items of the data list that are not viewed yet to the viewed items
     *
     * @param [data] - The list of items you want to display
     * @param [isViewed] - Returns if the given item has been viewed for the viewed items provided
     * @return All the items that have been viewed.
     */
    fun getViewedItems(data: List<T>, isViewed: Iterable<T>.(T) -> Boolean): List<T> {
        val unviewedStories: LinkedList<T> = LinkedList()

        for (story in data) {
            // The predicate gets the whole viewed set, so the caller decides what counts as
            // already viewed.
            if (!isViewed(viewedItems, story)) {
                unviewedStories.add(story)
                viewedItems.add(story)
            }
        }

        // Returns a copy of every item viewed since the last reset, not only this call's new
        // items.
        return viewedItems.toList()
    }

    fun getViewedItems() = viewedItems.toList()

    fun reset() {
        viewedItems.clear()
    }
}
