/*
 * Navigation request that holds a single message string and nothing else.
 */
package com.almerel.android.ui.common.model.navigation

class GotoSupportWA(val msg: String): NavigationTo()
