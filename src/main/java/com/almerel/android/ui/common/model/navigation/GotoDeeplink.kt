/*
 * NavigationTo wrapping a single Url value from the deeplink handler package.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.deeplink.handler.Url

class GotoDeeplink(val url: Url) : NavigationTo()
