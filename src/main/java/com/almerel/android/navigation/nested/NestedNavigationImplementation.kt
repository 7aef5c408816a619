/*
 * Contract for sources that report forward and back navigation to callbacks.
 */
package com.almerel.android.navigation.nested

import com.almerel.android.navigation.data.NavSource

interface NestedNavigationImplementation {

    fun onNavigate(callback: (NavSource) -> Unit)

    fun onBackNavigation(callback: (NavSource) -> Unit)
}
