/*
 * Navigation request with a required user id, a nullable source and an optional list of UrlParam
 * that defaults to null.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.deeplink.handler.UrlParam

class GotoProfile(val userId: String, val source: String?,  val params: List<UrlParam>? =null) : NavigationTo()
