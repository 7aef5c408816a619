/*
 * Navigation request whose only payload is a source string for the saved screen.
 */
package com.almerel.android.ui.common.model.navigation

class GotoSaved(val source: String) : NavigationTo()
