/*
 * Navigation request whose only payload is a source string for the festival poster.
 */
package com.almerel.android.ui.common.model.navigation

class GotoFestivalPoster(val source: String) : NavigationTo()
