/*
 * Navigation request whose only payload is a source string for the notifications screen.
 */
package com.almerel.android.ui.common.model.navigation

class GotoNotificationsScreen(val source: String) : NavigationTo()
