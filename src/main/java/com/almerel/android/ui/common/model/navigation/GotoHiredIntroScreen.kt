/*
 * Navigation request whose only payload is a source string for this intro screen.
 */
package com.almerel.android.ui.common.model.navigation

class GotoHiredIntroScreen(val source: String) : NavigationTo()
