package com.almerel.android.navigation.internal

import com.almerel.android.navigation.NavigationStackStorage
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.ScreenPropertyStackStorage
import com.almerel.android.navigation.data.NavActivitySource
import com.almerel.android.navigation.data.NavBackStackEntrySource
import com.almerel.android.navigation.data.NavFragmentSource
import com.almerel.android.navigation.data.NavSource
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.tools.log.ConsoleLog
import kotlin.math.max

internal class NavStackPopHandler {

    /**
     * Pops both stacks to the deepest entry of the same kind and identity; with no match, nothing
     * changes.
     */
    fun popToNavSource(navSource: NavSource) {
        when (navSource) {
            is NavActivitySource -> {
                ConsoleLog.d("NavStackPopHandler", "NavActivitySource, ${navSource.activity.get()}")
                // Two sources whose activities were both collected match, since both get() calls
                // return null.
                popToNavSource { source ->
                    source is NavActivitySource &&
                            source.activity.get() == navSource.activity.get()
                }
            }
            is NavFragmentSource -> {
                ConsoleLog.d("NavStackPopHandler", "NavFragmentSource, ${navSource.fragment.get()}")
                popToNavSource { source ->
                    source is NavFragmentSource &&
                            source.activity.get() == navSource.activity.get() &&
                            source.fragment.get() == navSource.fragment.get()
                }
            }
            is NavBackStackEntrySource -> {
                ConsoleLog.d("NavStackPopHandler", "NavBackStackEntrySource, ${navSource.entry}")
                popToNavSource { source ->
                    source is NavBackStackEntrySource && source.entry == navSource.entry
                }
            }
            is NavWebViewSource -> {
                ConsoleLog.d("NavStackPopHandler", "NavWebViewSource, ${navSource.fragment.get()}")
                popToNavSource { source ->
                    source is NavWebViewSource &&
                            source.webViewUrl == navSource.webViewUrl &&
                            source.activity.get() == navSource.activity.get() &&
                            source.fragment.get() == navSource.fragment.get()
                }
            }
            else -> Unit
        }
    }

    private fun popToNavSource(matchCondition: (NavSource) -> Boolean) {
        // Go from the top of the stack downwards; the lowest matching index wins
        var idx = NavigationStackStorage.getStackSize() - 1

        if (idx < 0) {
            // No more items in the stack, just exit
            return
        }

        var popToIndex = -1

        while (idx >= 0) {
            // A missing item or a null navSource ends the scan, so matches below it are never
            // considered.
            val item = NavigationStackStorage.getItemAtLevel(idx)
                ?: break

            val navSource = item.navSource
                ?: break

            ConsoleLog.d("NavStackPopHandler", "index = $idx, navSource = $navSource")

            // A lower match overwrites an earlier one, because the scan runs downwards.
            if (matchCondition(navSource)) {
                // Use max to ensure we're retrieving at least the 0 index
                popToIndex = max(0, idx)
            }
            idx--
        }

        ConsoleLog.d("NavStackPopHandler", "popToIndex = $popToIndex")

        if (popToIndex < 0) {
            // We haven't found such navSource in the stack, exit
            return
        }

        /*
        * We will be popping items from the back, popping all items until the specified index.
        */
        (NavigationStackStorage.getStackSize() - 1).downTo(popToIndex).forEach {
            // The range is fixed before popping, so size minus popToIndex items go, including the
            // match. With size 5 and popToIndex 2, indices 4, 3 and 2 are popped.
            NavigationStackStorage.pop()
        }

        // Remove the data ScreenPropertyStackStorage until but not including, the index,
        // being popped to.
        // We need it to stage screen properties for the popped to entity
        (ScreenPropertyStackStorage.getStackSize() - 1).downTo(popToIndex + 1).forEach {
            // With size 5 and popToIndex 2, indices 4 and 3 are popped, leaving the matched level
            // on top.
            ScreenPropertyStackStorage.pop()
        }

        // Wind back to properties that match the popped To item
        if (ScreenPropertyStackStorage.getStackSize() > 0) {
            // This is popped rather than peeked. When the stack held more than popToIndex entries,
            // both stacks end with popToIndex entries.
            val screenPropertyData = ScreenPropertyStackStorage.pop()

            // Restage the appropriate screen properties
            NavigationStateHandler.stageScreenProperties(screenPropertyData.properties.mapValues {
                // Values become strings via toString() for stageScreenProperties.
                it.value.toString()
            })
        }
    }
}
