/*
 * Declares one suspending step that resolves a Url plus an optional source into a
 * NavigationAction, or into null.
 */
package com.almerel.android.ui.navigation.common

import com.almerel.android.deeplink.handler.Url

interface NavigationHandler {
    suspend fun getNavigationAction(
        url: Url,
        source: String?,
    ): NavigationAction?
}
