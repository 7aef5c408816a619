/*
 * Sealed set of navigation requests: switch tab by menu item id, open a fragment destination, or
 * start an activity class with a Url and optional source.
 */
package com.almerel.android.ui.navigation.common

import android.os.Bundle
import com.almerel.android.deeplink.handler.Url

sealed class NavigationAction {
    class TabNavigation(
        val itemMenuId: Int,
        val arguments: Bundle
    ) : NavigationAction()

    class FragmentNavigation(
        val destinationId: Int,
        val arguments: Bundle
    ) : NavigationAction()

    class ActivityNavigation(
        val clazz: Class<*>,
        val url: Url,
        val source: String?
    ) : NavigationAction()
}
