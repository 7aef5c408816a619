/*
 * Navigation request that carries a Url object from the deeplink handler together with a source
 * string.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.deeplink.handler.Url

class GotoFollowCategories(val url: Url,val source: String) : NavigationTo()
