/*
 * A pair of callbacks, told when a nested back-stack entry is added or removed.
 */
package com.almerel.android.ui.navigation.common

import androidx.navigation.NavBackStackEntry

interface NestedNavigationListener {
    fun onRemoveNestedNavigation(entry: NavBackStackEntry)

    fun onAddNestedNavigation(entry: NavBackStackEntry)
}
