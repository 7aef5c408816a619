/*
 * NavigationTo carrying an Int tabId together with a source string.
 */
package com.almerel.android.ui.common.model.navigation

class GotoCommunityTab(val tabId: Int, val source: String) : NavigationTo()
