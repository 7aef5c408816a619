/*
 * Returns the list of nested navigation sources that this provider exposes.
 */
package com.almerel.android.navigation.nested

interface NestedNavigationProvider {
    fun getNestedNavigationImplementation(): List<NestedNavigationImplementation>
}
