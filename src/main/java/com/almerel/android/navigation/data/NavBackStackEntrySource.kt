/*
 * Wraps a navigation back stack entry as a source; pop matching compares entries with ==.
 */
package com.almerel.android.navigation.data

import androidx.navigation.NavBackStackEntry

internal class NavBackStackEntrySource(val entry: NavBackStackEntry) : NavSource() {

    override fun toString(): String {
        return "NavBackStackEntrySource, entry ${entry}"
    }
}
