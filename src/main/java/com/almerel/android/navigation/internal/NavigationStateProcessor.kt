package com.almerel.android.navigation.internal

import com.almerel.android.navigation.NavigationStackStorage
import com.almerel.android.navigation.data.NavItemData
import com.almerel.android.navigation.data.NavSource

internal class NavigationStateProcessor(
    private val stagingHandler: PropertyStagingHandler
) {

    /**
     * Moves staged properties onto the stack under navSource. Staging is cleared on every call,
     * even when nothing is pushed.
     */
    fun pushToTop(navSource: NavSource?) {
        val stagedProperties = stagingHandler.properties

        val mergedProperties: MutableMap<String, List<String>> = mutableMapOf()

        // Copy the current staged properties before they are cleared
        mergedProperties.putAll(stagedProperties)

        // Clean up
        stagingHandler.clear()

        // An empty staging area pushes no entry, even when there is a source.
        if (mergedProperties.isEmpty()) {
            // Just exit
            return
        }

        // Construct an item to push to the top of the navigation stack
        val item = if (navSource != null) {
            NavItemData(navSource, mergedProperties)
        } else null

        // Push only when there is a source for the item
        if (item != null) {
            NavigationStackStorage.pushData(item)
        }
    }
}
