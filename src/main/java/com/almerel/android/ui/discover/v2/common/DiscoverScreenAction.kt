/*
 * Closed set of screen actions; RatesClick and UpdateFilters extend it from sibling files.
 */
package com.almerel.android.ui.discover.v2.common

import com.almerel.android.deeplink.handler.Url

sealed class DiscoverScreenAction {
    object SearchClick : DiscoverScreenAction()
    class GotoPostFullScreen(val url: Url) : DiscoverScreenAction()
}
