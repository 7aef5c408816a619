/*
 * NavigationTo with a single Int tabId, and that tabId may be null.
 */
package com.almerel.android.ui.common.model.navigation

class GotoCreateDiscussion(val tabId: Int?) : NavigationTo()
