/*
 * NavigationTo carrying a source string and a deeplinkId, both of them non-null.
 */
package com.almerel.android.ui.common.model.navigation

class GotoCommunityScreen(val source: String, val deeplinkId: String) : NavigationTo()
