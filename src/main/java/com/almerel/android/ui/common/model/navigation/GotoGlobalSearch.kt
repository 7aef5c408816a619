/*
 * Navigation request with a required integer flow, an optional hashtag and source, and an
 * annotation flag that defaults to false.
 */
package com.almerel.android.ui.common.model.navigation

class GotoGlobalSearch(val flow: Int,val hashtag: String? = null,val source: String? = null, val isAnnotation : Boolean = false) : NavigationTo()
