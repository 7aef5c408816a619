/*
 * Screen action carrying a Url that, unlike GotoPostFullScreen's, may be null.
 */
package com.almerel.android.ui.discover.v2.common

import com.almerel.android.deeplink.handler.Url

data class RatesClick(val url: Url?) : DiscoverScreenAction()
