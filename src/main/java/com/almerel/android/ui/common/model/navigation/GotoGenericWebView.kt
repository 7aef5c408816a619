/*
 * Navigation request that holds a single url string to show in a web view.
 */
package com.almerel.android.ui.common.model.navigation

class GotoGenericWebView(val url: String) : NavigationTo()
